package com.dalvotix.csx.goods;

/**
 * Binding variable ids of the goods module (the generated BR is missing): the ids its mapper names.
 */
public final class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
