package com.dalvotix.csx.user;

/**
 * Binding variable ids of the user module (the generated BR is missing): the one its view models
 * read, the id of DataBindingIds.
 */
public final class BR {
    public static final int viewModel = DataBindingIds.viewModel;
}
