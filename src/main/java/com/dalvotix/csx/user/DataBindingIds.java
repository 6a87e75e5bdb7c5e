/*
 * Holds the binding variable ids: all is 0 and viewModel is 1.
 */
package com.dalvotix.csx.user;

public class DataBindingIds {
    public static final int all;

    public static final int viewModel;

    static {
        all = 0;
        viewModel = 1;
    }
}
