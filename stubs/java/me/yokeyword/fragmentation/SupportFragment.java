/*
 * Stand-in for the Fragmentation library's SupportFragment: the app's fragments only use it as a
 * support Fragment, none of its fragment-stack members.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

public class SupportFragment extends Fragment {
}
