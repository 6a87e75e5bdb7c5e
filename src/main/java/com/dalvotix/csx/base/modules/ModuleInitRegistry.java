/*
 * Keeps a fixed, ordered list of six module initializer class names as strings, starting with the
 * base module.
 */
package com.dalvotix.csx.base.modules;

/**
 * Fully qualified names of the module initializer classes.
 */
public class ModuleInitRegistry {

    /**
     * The entries are plain strings, so they are not checked against real classes at compile time.
     */
    public static String[] moduleInitClasses = new String[]{
            "com.dalvotix.csx.base.base.BaseModuleInit",
            "com.dalvotix.csx.main.MainModuleInit",
            "com.dalvotix.csx.home.HomeModuleInit",
            "com.dalvotix.csx.shoppingcar.ShoppingCarModuleInit",
            "com.dalvotix.csx.user.UserModuleInit",
            "com.dalvotix.csx.goods.GoodsModuleInit",
    };
}
