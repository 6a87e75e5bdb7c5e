// Stand-in for MVVMHabit's view.ViewAdapter (binding adapters for any View; obfuscated binding.viewadapter.c.a_2;
// not served by any registry). The generated bindings call these static methods from executeBindings.
package me.goldze.mvvmhabit.binding.viewadapter.c;

import android.graphics.Outline;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewOutlineProvider;

import me.goldze.mvvmhabit.binding.a.b_2;

public final class a_2 {

    /** Clicks closer together than this are dropped when throttling is asked for. */
    private static final long THROTTLE_MS = 1000L;

    private a_2() {
    }

    /** onClickCommand: a click runs the command; with isThrottleFirst, repeat clicks within a second are ignored. */
    public static void a(View view, final b_2 clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    long now = SystemClock.uptimeMillis();
                    if (lastClick != 0 && now - lastClick < THROTTLE_MS) {
                        return;
                    }
                    lastClick = now;
                }
                clickCommand.a();
            }
        });
    }

    /** onLongClickCommand: a long press runs the command and consumes the press. */
    public static void a(View view, final b_2 longClickCommand) {
        if (longClickCommand == null) {
            view.setOnLongClickListener(null);
            return;
        }
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickCommand.a();
                return true;
            }
        });
    }

    /** onFocusChangeCommand: every focus change hands hasFocus to the command. */
    public static void b(View view, final b_2<Boolean> focusChangeCommand) {
        if (focusChangeCommand == null) {
            view.setOnFocusChangeListener(null);
            return;
        }
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                focusChangeCommand.a(hasFocus);
            }
        });
    }

    /** isSelected: sets the view's selected state (selected drawables, marquee text); null counts as false. */
    public static void a(View view, Boolean selected) {
        view.setSelected(Boolean.TRUE.equals(selected));
    }

    /** Rounds the view's corners (radius in dp, clipping to the outline) and sets its elevation in dp. */
    public static void a(View view, int cornerRadiusDp, int elevationDp) {
        final float density = view.getResources().getDisplayMetrics().density;
        final float radius = cornerRadiusDp * density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(cornerRadiusDp > 0);
        view.setElevation(elevationDp * density);
    }
}
