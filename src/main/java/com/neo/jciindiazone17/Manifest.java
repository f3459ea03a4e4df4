/*
 * Exposes the app's custom READ permission name as a string constant.
 */
package com.neo.jciindiazone17;

public final class Manifest {
	public static final class permission {
		public static final String READ = "com.neo.jciindiazone17.provider.READ";
	}
}
