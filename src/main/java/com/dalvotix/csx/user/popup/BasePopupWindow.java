/*
 * Builds and shows a PopupWindow from a data-binding layout, with subclasses supplying the layout,
 * size, animation, gravity, focus, offsets and callbacks. Each show2 call dismisses any earlier
 * popup, inflates a fresh binding, then runs initViews and initData before showing the window.
 * When shown at a location it dims the host window to 0.7, and its dismiss listener restores alpha
 * 1. The context must be an Activity, because setWindowAlpha casts it.
 */
package com.dalvotix.csx.user.popup;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 *@Description PopupWindow基类
 */
public abstract class BasePopupWindow<T extends ViewDataBinding> implements View.OnClickListener {

    protected PopupWindow popupWindow;
    protected View rootView;
    protected T binding;
    private View anchorView;
    private boolean atLocation;
    private Context context;

    public BasePopupWindow(Context context, View anchorView, boolean atLocation) {
        this.context = context;
        this.anchorView = anchorView;
        this.atLocation = atLocation;
    }

    /**
     * 展示弹窗
     */
    public void show2() {
        // Dismissing the old window fires its listener, which restores alpha and calls
        // onPopupDismissed before the new binding replaces the old one.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

        // Inflates with no parent and does not attach, so the view is only attached once it
        // becomes the popup's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        rootView = binding.getRoot();

        // Both hooks run after binding and rootView are set, but before the PopupWindow exists.
        initViews();
        initData();

        // A size of 0 from a subclass selects a default: MATCH_PARENT for width and WRAP_CONTENT
        // for height. For example, getWidth 0 and getHeight 300 give a full-width window 300
        // pixels high.
        int width = getWidth() == 0 ? WindowManager.LayoutParams.MATCH_PARENT : getWidth();
        int height = getHeight() == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : getHeight();

        popupWindow = new PopupWindow(width, height);
        popupWindow.setContentView(rootView);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(isFocusable());

        // An animation style of 0 leaves the PopupWindow's default animation in place.
        if (getAnimationStyle() != 0) {
            popupWindow.setAnimationStyle(getAnimationStyle());
        }

        popupWindow.setClippingEnabled(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
                onPopupDismissed();
            }
        });

        // With atLocation the window is placed by getGravity at offset 0,0 relative to
        // anchorView's window and the background is dimmed to 0.7. Otherwise it drops below
        // anchorView, shifted by getXOffset and getYOffset, with alpha kept at 1.
        if (atLocation) {
            popupWindow.showAtLocation(anchorView, getGravity(), 0, 0);
            setWindowAlpha(0.7f);
        } else {
            popupWindow.showAsDropDown(anchorView, getXOffset(), getYOffset());
            setWindowAlpha(1);
        }
    }

    public void setWindowAlpha(float alpha) {
        // Throws ClassCastException when the context given to the constructor is not an Activity.
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        // Requires show2 to have run first, because popupWindow is null until then.
        popupWindow.dismiss();
    }

    protected abstract int getLayoutId();

    protected abstract int getWidth();

    protected abstract int getHeight();

    protected abstract int getAnimationStyle();

    protected abstract int getGravity();

    protected abstract boolean isFocusable();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void onPopupDismissed();

    protected abstract int getXOffset();

    protected abstract int getYOffset();
}
