/*
 * Single-method callback, onResumeFragment, taking no arguments and returning nothing.
 */
package com.tallano.bcb.base;

public interface FragmentLifecycle {
    void onResumeFragment();
}
