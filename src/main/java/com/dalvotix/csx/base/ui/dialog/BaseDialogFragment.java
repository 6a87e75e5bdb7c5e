/*
 * A base for dialogs: a subclass supplies a layout id and binds its views, and this class handles
 * inflation and the window. The calls run in order: onAttach keeps the context, onCreate sets the
 * style and caches layoutId, onCreateView inflates the layout and hands a ViewHolder to bindView,
 * and onStart sizes and places the window from the fields. show tags each showing with the current
 * time.
 */
package com.dalvotix.csx.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalvotix.csx.base.AppResources;

public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    public abstract void bindView(ViewHolder holder, BaseDialogFragment dialog);

    //0-1.0f
    private float dimAmount = 0.5f;

    //宽度 dp
    private int widthDp;

    //高度 dp
    private int heightDp;

    //距离两边的dp
    private int horizontalMargin = 0;

    //动画
    private int windowAnimations = 0;

    private boolean cancelable = true;

    //是否在底部显示
    private boolean gravityBottom;

    protected int layoutId;

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is the value of DialogFragment.STYLE_NO_TITLE.
        setStyle(1, AppResources.StyleRes.BaseDialog); // 1：无边框样式
        // Cached here so onCreateView can inflate without calling the subclass again.
        layoutId = getLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        bindView(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog's window exists only after the dialog is created, so it is configured here,
        // and again on every start.
        updateWindow();
    }

    private void updateWindow() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            p.dimAmount = dimAmount;
            if (gravityBottom) {
                p.gravity = Gravity.BOTTOM;
            }
            if (widthDp == 0) {
                //宽度
                p.width = getScreenWidth(context) - dpToPx(context, horizontalMargin) * 2;
            } else {
                p.width = dpToPx(context, widthDp);
            }
            if (heightDp == 0) {
                //高度
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                p.height = dpToPx(context, heightDp);
            }
            //动画
            if (windowAnimations != 0) {
                window.setWindowAnimations(windowAnimations);
            }
            window.setAttributes(p);
        }
        setCancelable(cancelable);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public BaseDialogFragment setGravityBottom(boolean b) {
        this.gravityBottom = b;
        return this;
    }

    public BaseDialogFragment show(FragmentManager fragmentManager) {
        // Each show gets its own tag, but two calls in the same millisecond share one.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }
}
