/*
 * Shows a focusable popup at the settings icon with two text entries. The first entry only shows a
 * toast. The second opens a logout confirmation dialog, which is built once and kept in
 * confirmDialog. Its confirm button logs the user out and posts a tab change event for tab 0. Any
 * dialog button click closes both the popup and the dialog.
 */
package com.dalvotix.csx.user.ui.popup;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.binding.TwoTextViewBinding;
import com.dalvotix.csx.user.popup.BasePopupWindow;

public class SettingsPopup extends BasePopupWindow<TwoTextViewBinding> {
    /**
     * Built on the first logout tap and reused afterwards, so its click listener is attached only
     * once.
     */
    private com.d.a.b_2 confirmDialog;
    /**
     * Kept so onClick has a context for the toast and the dialog.
     */
    private FragmentActivity activity;

    public SettingsPopup(FragmentActivity activity, View anchor, boolean alignTop) {
        super(activity, anchor, alignTop);
        this.activity = activity;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The popup itself listens to both entries, and onClick tells them apart by view id.
        binding.firstText.setOnClickListener(this);
        binding.secondText.setOnClickListener(this);
    }

    @Override
    protected void onPopupDismissed() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == UserResources.ViewIds.tv_1) {
            Toast.makeText(activity, "意见反馈", Toast.LENGTH_SHORT).show();
        } else if (id == UserResources.ViewIds.tv_2) {
            if (confirmDialog == null) {
                confirmDialog = DialogHelper.showConfirmDialog(activity, "是否确定退出此账号？").a(new com.d.a.b.b_2() {
                    @Override
                    public void onViewClick(com.d.a.a.b_2 viewHolder, View view, com.d.a.b_2 dialog) {
                        // Only the confirm button logs out; any other dialog button just closes
                        // the popup and the dialog.
                        if (view.getId() == UserResources.ViewIds.tv_confirm) {
                            UserManager.getInstance().logout();
                            me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(0));
                        }
                        dismiss();
                        dialog.a();
                    }
                }).a();
            }
            // Runs on every logout tap, whether the dialog was just built or already existed from
            // an earlier tap.
            confirmDialog.n();
        }
    }

    @Override
    protected int getLayoutId() {
        return UserResources.LayoutIds.user_pop_settings;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getHeight() {
        return 0;
    }

    @Override
    protected int getAnimationStyle() {
        return 0;
    }

    @Override
    protected int getXOffset() {
        return -212;
    }

    @Override
    protected int getYOffset() {
        return 5;
    }

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected boolean isFocusable() {
        return true;
    }
}
