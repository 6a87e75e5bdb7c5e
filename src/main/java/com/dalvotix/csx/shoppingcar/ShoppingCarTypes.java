/*
 * Binding variable ids, matching the names registered in DataBinderMapperImpl.BindingVariables.
 */
package com.dalvotix.csx.shoppingcar;

/**
 * 数据绑定变量 id
 */

public class ShoppingCarTypes {
    public static final int _all = 0;
    public static final int viewModel = 1;
    public static final int shoppingCar = 2;
}
