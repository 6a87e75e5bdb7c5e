/*
 * Keeps one application-wide list of module initializers. The list is built by reflection from the
 * class names in ModuleInitRegistry on the first init call and reused afterwards. initModulesEarly
 * and initModulesLate walk the same list in the same order. The early pass precedes the late one
 * only if the caller invokes them in that order.
 */
package com.dalvotix.csx.base.modules;

import android.app.Application;

import com.dalvotix.csx.base.base.ModuleInit;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates each initializer named in ModuleInitRegistry once, in list order, and runs its early
 * phase for all modules before any late phase.
 */
public class ModuleManager {

    /**
     * The holder class loads, and so builds the single instance, on the first getInstance call.
     */
    private static class Holder {
        private static ModuleManager instance = new ModuleManager();
    }

    public static ModuleManager getInstance() {
        return Holder.instance;
    }

    private List<ModuleInit> modules;

    private ModuleManager() {
    }

    private List<ModuleInit> modules() {
        if (modules == null) {
            modules = new ArrayList<>();
            for (String className : ModuleInitRegistry.moduleInitClasses) {
                try {
                    // Each named class needs an accessible no-argument constructor. A missing
                    // class or a failed construction stops startup with IllegalStateException. A
                    // class that is not a ModuleInit fails the cast with ClassCastException.
                    modules.add((ModuleInit) Class.forName(className).newInstance());
                } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("Cannot create module initializer " + className, e);
                }
            }
        }
        return modules;
    }

    public void initModulesEarly(Application application) {
        for (ModuleInit module : modules()) {
            module.initEarly(application);
        }
    }

    public void initModulesLate(Application application) {
        for (ModuleInit module : modules()) {
            module.initLate(application);
        }
    }
}
