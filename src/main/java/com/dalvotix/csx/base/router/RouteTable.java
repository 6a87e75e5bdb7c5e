package com.dalvotix.csx.base.router;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's routes: each path the code navigates to, and the activity or fragment that answers
 * it.
 */
public class RouteTable {

    private static final Map<String, String> TARGETS = new HashMap<>();

    static {
        TARGETS.put(RouterActivityPath.Main.PAGER_MAIN, "com.dalvotix.csx.main.ui.MainActivity");
    }

    public static String targetOf(String path) {
        return TARGETS.get(path);
    }
}
