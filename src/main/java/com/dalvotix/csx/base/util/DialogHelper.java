/*
 * Static shortcuts that configure and return dialog objects for a FragmentActivity. The shorter
 * confirm variants pass null for any text not given and chain down to the four-argument method.
 * That method keeps the layout's own labels wherever a label is null. The bottom and center
 * variants build a new dialog from a layout id and differ only in gravity and their final number,
 * 1.0 versus 0.8.
 */
package com.dalvotix.csx.base.util;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;

import com.dalvotix.csx.base.R;

import me.goldze.mvvmhabit.d.l;

public class DialogHelper {

    public static com.d.a.b_2.a_2 showConfirmDialog(final FragmentActivity fragment, final String message) {
        return showConfirmDialog(fragment, message, null);
    }

    public static com.d.a.b_2.a_2 showConfirmDialog(final FragmentActivity fragment, final String message, final String confirm) {
        return showConfirmDialog(fragment, message, confirm, null);
    }

    public static com.d.a.b_2.a_2 showConfirmDialog(final FragmentActivity fragment, final String message, final String confirm, final String cancel) {
        // The ids of both the cancel and confirm views are passed in one array before the view
        // binder is attached.
        return l.b(fragment, message)
                .a(new int[]{R.id.tv_cancel, R.id.tv_confirm})
                .a(new com.d.a.b.a_2() {
                    @Override
                    public void bindView(com.d.a.a.b_2 viewHolder) {
                        // Both holder calls target the confirm view, first with a fixed drawable
                        // resource and then with the white color read from the activity's
                        // resources. They run whatever labels are given.
                        viewHolder.b(R.id.tv_confirm, R.drawable.shape_gra_maincolor_maincolorhint_bg_bottom_right_5);
                        viewHolder.c(R.id.tv_confirm, fragment.getResources().getColor(R.color.white));
                        // A null label keeps the layout's text; an empty string would replace it
                        // with blank text.
                        if (confirm != null) {
                            viewHolder.setText(R.id.tv_confirm, confirm);
                        }
                        if (cancel != null) {
                            viewHolder.setText(R.id.tv_cancel, cancel);
                        }
                    }
                });
    }

    public static com.d.a.b_2.a_2 showBottomDialog(FragmentActivity fragment, int layoutId) {
        // A new dialog is built per call from the activity's support fragment manager and the
        // given layout id, anchored with Gravity.BOTTOM. Nothing here binds views inside that
        // layout.
        return new com.d.a.b_2.a_2(fragment.getSupportFragmentManager())
                .a(layoutId)
                .e(R.style.BottomDialogAnim)
                .a(true)
                .d(Gravity.BOTTOM)
                .a(fragment, 1.0f);
    }

    public static com.d.a.b_2.a_2 showCenterDialog(FragmentActivity fragment, int layoutId) {
        // Uses the same BottomDialogAnim style as the bottom variant, with Gravity.CENTER and 0.8
        // in place of 1.0.
        return new com.d.a.b_2.a_2(fragment.getSupportFragmentManager())
                .a(layoutId)
                .e(R.style.BottomDialogAnim)
                .a(true)
                .d(Gravity.CENTER)
                .a(fragment, 0.8f);
    }
}
