/*
 * Stand-in for the push service's client SDK (the served artifact of that name is a server-side
 * SDK, and the push servers cannot be reached): a plain stand-in so App start runs; only init,
 * which this app calls.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Nothing to set up: the service is not reachable here. */
    public static void init(Context context) {
    }
}
