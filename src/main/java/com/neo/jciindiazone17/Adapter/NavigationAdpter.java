/*
 * Declares an empty class with only the implicit default constructor.
 */
package com.neo.jciindiazone17.Adapter;

public class NavigationAdpter {
}
