/*
 * Shows a static common-questions page backed by the plain base view model. The title bar is set
 * up inside initVariableId, and its back icon sends clicks to onClick, which closes the activity.
 */
package com.dalvotix.csx.user.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.user.DataBindingIds;
import com.dalvotix.csx.user.UserResources;
import com.dalvotix.csx.user.binding.ProblemBindingBase;
import com.dalvotix.csx.user.ui.popup.TitleBarHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 常见问题
 */
public class MyProblemActivity extends BaseActivity<ProblemBindingBase, BaseViewModel> implements View.OnClickListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return UserResources.LayoutIds.user_activity_problem;
    }

    @SuppressLint("NewApi")
    @Override
    public int initVariableId() {
        // The title bar is configured here, so binding must already exist when the base class asks
        // for the variable id.
        TitleBarHelper helper = new TitleBarHelper();
        helper.bindViews((LinearLayout) binding.titleView);
        helper.setTitleAndIcon("常规问题", UserResources.DrawableIds.icon_back);
        helper.getLeftView().setOnClickListener(this);
        // setTranslationZ needs API 21, which the NewApi suppression covers; 6 pixels raises the
        // row above its siblings.
        binding.problemRow.setTranslationZ(6);
        return DataBindingIds.viewModel;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back icon is given this listener, and it is matched by the left_iv id that
        // TitleBarHelper looks up.
        if (id == UserResources.ViewIds.left_iv) {
            finish();
        }
    }
}
