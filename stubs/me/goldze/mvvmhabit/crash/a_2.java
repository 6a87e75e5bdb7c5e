// Stand-in for the CaocConfig of MVVMHabit's crash package (CustomActivityOnCrash settings; fork of
// goldze/MVVMHabit, not served by any registry): the settings of the crash screen, built with the
// nested builder a_3 and kept by apply(). The crash screen itself is not rebuilt.
package me.goldze.mvvmhabit.crash;

import android.app.Activity;

public class a_2 {
    private static a_2 current = new a_2();

    private int backgroundMode;
    private boolean enabled = true;
    private boolean showErrorDetails = true;
    private boolean showRestartButton = true;
    private boolean trackActivities;
    private int minTimeBetweenCrashesMs = 3000;
    private Integer errorDrawable;
    private Class<? extends Activity> restartActivityClass;

    /** CaocConfig.Builder. */
    public static class a_3 {
        private final a_2 config = new a_2();

        private a_3() {
        }

        /** create(): a builder starting from the settings in force. */
        public static a_3 a() {
            a_3 builder = new a_3();
            a_2 now = current;
            builder.config.backgroundMode = now.backgroundMode;
            builder.config.enabled = now.enabled;
            builder.config.showErrorDetails = now.showErrorDetails;
            builder.config.showRestartButton = now.showRestartButton;
            builder.config.trackActivities = now.trackActivities;
            builder.config.minTimeBetweenCrashesMs = now.minTimeBetweenCrashesMs;
            builder.config.errorDrawable = now.errorDrawable;
            builder.config.restartActivityClass = now.restartActivityClass;
            return builder;
        }

        /** backgroundMode. */
        public a_3 a(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /** enabled. */
        public a_3 a(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /** showErrorDetails. */
        public a_3 b(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /** showRestartButton. */
        public a_3 c(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        /** trackActivities. */
        public a_3 d(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /** minTimeBetweenCrashesMs. */
        public a_3 b(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        /** errorDrawable. */
        public a_3 a(Integer errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        /** restartActivity. */
        public a_3 a(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        /** apply(): these settings are now in force. */
        public void b() {
            current = config;
        }
    }
}
