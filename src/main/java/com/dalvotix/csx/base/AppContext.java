package com.dalvotix.csx.base;

/**
 * Binding variable ids of the base module, as its bindings read them.
 */
public final class AppContext {
    public static final int all = 0;
    public static final int viewModel = 1;
}
