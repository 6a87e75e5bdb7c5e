// Stand-in for the MVVMHabit fork's soft-keyboard watcher (obfuscated d.d_2, listener d_2.a_2; not served by any
// registry): watches the activity's visible window area and reports when the soft keyboard appears (with its
// height) and when it goes away.
package me.goldze.mvvmhabit.d;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class d_2 {

    /** The listener: a(height) when the keyboard shows, a() when it hides. */
    public interface a_2 {
        void a(int keyboardHeight);

        void a();
    }

    private View root;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private boolean shown;

    /** Starts watching the activity (a watch started before is released first). */
    public void a(Activity activity, final a_2 listener) {
        a();
        final View decor = activity.getWindow().getDecorView();
        root = decor;
        shown = false;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int screenHeight = decor.getRootView().getHeight();
                int keyboardHeight = screenHeight - visible.bottom;
                boolean nowShown = screenHeight > 0 && keyboardHeight > screenHeight * 0.15f;
                if (nowShown && !shown) {
                    shown = true;
                    if (listener != null) {
                        listener.a(keyboardHeight);
                    }
                } else if (!nowShown && shown) {
                    shown = false;
                    if (listener != null) {
                        listener.a();
                    }
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops watching. */
    public void a() {
        if (root != null && layoutListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        root = null;
        layoutListener = null;
    }
}
