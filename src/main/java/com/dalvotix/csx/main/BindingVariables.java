/*
 * Holds the binding variable id shared by the layout and MainActivity.
 */
package com.dalvotix.csx.main;

public class BindingVariables {

    //MainActivityBindingImpl
    public static final int viewModelId = 1;
}
