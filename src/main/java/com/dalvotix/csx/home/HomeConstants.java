/*
 * Two integer state codes, initial and ready, as public constants.
 */
package com.dalvotix.csx.home;

public class HomeConstants {

    public static final int STATE_INIT = 0;

    public static final int STATE_READY = 1;

}
