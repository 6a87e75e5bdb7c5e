/*
 * Two-phase hook: initEarly and initLate each take the Application and return a boolean.
 */
package com.dalvotix.csx.base.base;

import android.app.Application;

public  interface ModuleInit {
    boolean initEarly(Application application);
    boolean initLate(Application application);
}
