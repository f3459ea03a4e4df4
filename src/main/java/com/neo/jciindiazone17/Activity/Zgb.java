/*
 * Declares an activity that adds nothing to AppCompatActivity's own behavior.
 */
package com.neo.jciindiazone17.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class Zgb extends AppCompatActivity {
}
