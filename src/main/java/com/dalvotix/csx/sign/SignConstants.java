package com.dalvotix.csx.sign;

public class SignConstants {
    /**
     * Mode flags compared by value; the two numbers must stay distinct.
     */
    public static final int MODE_NEW = 0;
    public static final int MODE_EDIT = 1;
    /** Binding variable ids read by the login, register, search-address and store-info bindings. */
    public static final int _all = 0;
    public static final int viewModel = 1;
}
