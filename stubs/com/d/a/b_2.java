// Stand-in for TDialog's TDialog (com.timmy.tdialog.TDialog, obfuscated as com.d.a.b_2; not served by any registry):
// a support DialogFragment that shows the layout its Builder names, hands the inflated view to the bind
// listener through a BindViewHolder, and sends clicks on the registered ids to the view-click listener.
package com.d.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class b_2 extends DialogFragment {

    private FragmentManager fragmentManager;
    private int layoutRes;
    private int animationRes;
    private int gravity = Gravity.CENTER;
    private int width;
    private int height;
    private float dimAmount = 0.2f;
    private boolean cancelableOutside = true;
    private int[] clickIds = new int[0];
    private com.d.a.b.a_2 bindListener;
    private com.d.a.b.b_2 clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutRes == 0 ? null : inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final com.d.a.a.b_2 holder = new com.d.a.a.b_2(view);
        if (bindListener != null) {
            bindListener.bindView(holder);
        }
        for (int id : clickIds) {
            View target = view.findViewById(id);
            if (target != null) {
                target.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onViewClick(holder, v, b_2.this);
                    }
                });
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width > 0 ? width : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = height > 0 ? height : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        if (animationRes != 0) {
            window.setWindowAnimations(animationRes);
        }
    }

    /** show(): adds the dialog at once (commitAllowingStateLoss, then runs the pending transaction). */
    public b_2 n() {
        if (isAdded()) {
            return this;
        }
        fragmentManager.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        try {
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // Called from inside another transaction: the add runs as soon as that one ends.
        }
        return this;
    }

    /** dismiss(). */
    public void a() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    /** TDialog.Builder. */
    public static class a_2 {
        private final b_2 dialog = new b_2();

        public a_2(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        /** setLayoutRes */
        public a_2 a(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /** setDialogAnimationRes */
        public a_2 e(int animationRes) {
            dialog.animationRes = animationRes;
            return this;
        }

        /** setCancelableOutside */
        public a_2 a(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        /** setGravity */
        public a_2 d(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        /** setScreenWidthAspect */
        public a_2 a(Context context, float aspect) {
            dialog.width = (int) (context.getResources().getDisplayMetrics().widthPixels * aspect);
            return this;
        }

        /** setScreenHeightAspect */
        public a_2 b(Context context, float aspect) {
            dialog.height = (int) (context.getResources().getDisplayMetrics().heightPixels * aspect);
            return this;
        }

        /** setDimAmount */
        public a_2 a(float dimAmount) {
            dialog.dimAmount = dimAmount;
            return this;
        }

        /** addOnClickListener */
        public a_2 a(int[] ids) {
            dialog.clickIds = ids.clone();
            return this;
        }

        /** setOnBindViewListener */
        public a_2 a(com.d.a.b.a_2 listener) {
            dialog.bindListener = listener;
            return this;
        }

        /** setOnViewClickListener */
        public a_2 a(com.d.a.b.b_2 listener) {
            dialog.clickListener = listener;
            return this;
        }

        /** create() */
        public b_2 a() {
            return dialog;
        }
    }
}
