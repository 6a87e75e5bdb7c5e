/*
 * Defines STATE_ZERO as 0 and STATE_ONE as 1, assigned in a static block.
 */
package com.dalvotix.csx.goods;

public class GoodsConstants {
    public static final int STATE_ZERO;
    public static final int STATE_ONE;

    static {
        STATE_ZERO = 0;
        STATE_ONE = 1;
    }
}
