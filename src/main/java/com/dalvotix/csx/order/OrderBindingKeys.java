/*
 * Integer ids for the binding variables, matching the names in DataBinderMapperImpl.LayoutNames.
 */
package com.dalvotix.csx.order;

public class OrderBindingKeys {
    public static final int all = 0;
    public static final int viewModel = 1;
}
