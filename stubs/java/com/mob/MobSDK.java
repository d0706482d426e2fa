/*
 * Stand-in for the social sign-in/share service's SDK entry point (not served here, and its servers
 * cannot be reached): a plain stand-in so App start runs; only init, which this app calls.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    /** Nothing to set up: the service is not reachable here. */
    public static void init(Context context) {
    }
}
