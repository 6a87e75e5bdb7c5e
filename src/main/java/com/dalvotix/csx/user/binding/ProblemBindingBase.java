/*
 * Abstract base that holds the five views of the problem layout as public final fields, plus a
 * BaseViewModel slot. The constructor passes localFieldCount to ViewDataBinding and stores each
 * view as given.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * user_activity_problem 布局的绑定基类
 */
public abstract class ProblemBindingBase extends ViewDataBinding {
    public final RelativeLayout problemRow;
    public final View titleView;
    public final TextView problemText1;
    public final TextView problemText2;
    public final View problemLine;

    /**
     * Assigned by subclasses, for example through ActivityProblemBinding.setViewModel. It stays
     * null until then.
     */
    protected BaseViewModel viewModel;

    protected ProblemBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , RelativeLayout problemRow
        , View titleView
        , TextView problemText1
        , TextView problemText2
        , View problemLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.problemRow = problemRow;
        this.titleView = titleView;
        this.problemText1 = problemText1;
        this.problemText2 = problemText2;
        this.problemLine = problemLine;
    }
}
