package com.dalvotix.csx.order;

/**
 * Binding variable ids of the order module, as its bindings and screens read them (the ids of
 * OrderBindingKeys).
 */
public final class BR {
    public static final int _all = OrderBindingKeys.all;
    public static final int viewModel = OrderBindingKeys.viewModel;
}
