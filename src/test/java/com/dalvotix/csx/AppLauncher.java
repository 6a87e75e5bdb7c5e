package com.dalvotix.csx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvotix.csx.main.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in its host: starts the server stand-in, lets Robolectric create the
 * application from the manifest, launches SplashActivity and follows it to the activity it
 * opens, then prints the screen's texts and writes target/screen.png. With
 * -Dlaunch.activity=<class> [-Dlaunch.extras=key=value,...] it opens that activity instead.
 * Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        System.out.println("server stand-in: " + AppTestSupport.serverUrl());
        Activity activity;
        // An empty value, which is the default, takes the SplashActivity path.
        String named = System.getProperty("launch.activity", "");
        if (named.isEmpty()) {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // This is the intent SplashActivity started during setup. The next line reads its
            // component, so this path needs Splash to have started an activity by explicit class.
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("SplashActivity finished: " + splash.isFinishing() + ", opens " + next.getComponent().getClassName());
            activity = open(next);
        } else {
            Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), named);
            // Each pair splits at its first '=', so "orderNo=A1,note=x=y" gives orderNo A1 and
            // note "x=y". An empty property splits to one empty string, which has no '=' and adds
            // nothing. Every extra is put as a String.
            for (String pair : System.getProperty("launch.extras", "").split(",")) {
                if (pair.contains("=")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
            }
            activity = open(intent);
        }
        // Idles once so queued main-thread work runs, waits half a second for work on other
        // threads, then idles again to deliver what that work posted.
        AppTestSupport.await(() -> true);
        Thread.sleep(500);
        AppTestSupport.await(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen of " + activity.getClass().getName() + ":");
        printTexts(root);
        // 360dp by 640dp at xhdpi (2x) is 720 by 1280 pixels. The second pass, after idling, lays
        // out again any change the first pass posted.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            AppTestSupport.await(() -> true);
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view) {
        // isShown is false when this view or an ancestor is not visible, so a hidden subtree is
        // skipped whole. Texts print parent first, then children in index order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
