/*
 * Stand-in for the Fragmentation library's SupportActivity: the app's activities only use it as an
 * AppCompatActivity, none of its fragment-stack members.
 */
package me.yokeyword.fragmentation;

import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
}
