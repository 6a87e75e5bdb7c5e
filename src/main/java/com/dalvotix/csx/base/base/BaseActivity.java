/*
 * Activity base class that lazily places a CommonNoDataLayout status view over the content and
 * feeds it Integer statuses from viewModel. a(String) builds the view on first use and sets status
 * 4, and m() sets status 8. Until a(String) has built the view, both the observer and m() do
 * nothing. The host container is an existing view_status_container, a new FrameLayout under the
 * ctb_title bar, or the content root itself.
 */
package com.dalvotix.csx.base.base;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalvotix.csx.base.AppResources;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.c_2<V, VM>{
    /**
     * Null until ensureStatusView finds a container; nothing in this class clears it afterwards,
     * so later calls reuse the same view.
     */
    CommonNoDataLayout statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is dereferenced here, so it must already be set once super.onCreate returns.
        observeStatus();
    }

    private void observeStatus() {
        viewModel.k().m().a(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                if (statusView != null) {
                    statusView.setStatus(status);
                }
            }
        });
    }

    protected ViewGroup findStatusContainer() {
        // Checked first so that a container added by createStatusContainer, which carries this id,
        // is reused on a later lookup instead of a second one being added.
        ViewGroup container = findViewById(AppResources.IdRes.view_status_container);
        if (container != null) {
            return container;
        }

        ViewGroup decorView = findViewById(android.R.id.content);
        if (decorView.getChildCount() == 0) {
            return decorView;
        }
        // Drop down to the root container of setContentView.
        View rootView = decorView.getChildAt(0);
        if (!(rootView instanceof ViewGroup)) {
            return decorView;
        }

        ViewGroup root = (ViewGroup) rootView;
        if (root.getChildCount() == 0) {
            return root;
        }

        // With a title bar, for example a ConstraintLayout root holding ctb_title, a new
        // FrameLayout is inserted below the bar so the title stays visible. Without one, the whole
        // root hosts the status view.
        CommonTitleBar titleBar = root.findViewById(AppResources.IdRes.ctb_title);
        if (titleBar != null) {
            return createStatusContainer(root);
        } else {
            return root;
        }
    }

    private FrameLayout createStatusContainer(ViewGroup root) {
        FrameLayout container = new FrameLayout(this);
        container.setId(AppResources.IdRes.view_status_container);

        ViewGroup.LayoutParams lp;
        // ConstraintLayout and RelativeLayout roots get params that anchor the container under
        // ctb_title. Any other ViewGroup just appends it at match-parent size with no placement
        // rule.
        if (root instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams clp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            clp.topToBottom = AppResources.IdRes.ctb_title;
            clp.bottomToBottom = root.getId();
            clp.startToStart = root.getId();
            lp = clp;
        } else if (root instanceof RelativeLayout) {
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            rlp.addRule(RelativeLayout.BELOW, AppResources.IdRes.ctb_title);
            lp = rlp;
        } else {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        root.addView(container, lp);
        return container;
    }

    protected CommonNoDataLayout.Builder createEmptyBuilder() {
        return new CommonNoDataLayout.Builder()
                .setTipText("暂无数据")
                .setTipImageResId(AppResources.DimenRes.no_category)
                .setErrorTipText("无网络，请先检查网络连接")
                .setErrorImageResId(AppResources.DimenRes.no_network);
    }

    private void ensureStatusView() {
        if (!needsStatusView()) {
            return;
        }
        if (statusView != null) {
            return;
        }

        CommonNoDataLayout.Builder builder = createEmptyBuilder();
        // A subclass may supply its own container in createEmptyBuilder; the layout is searched
        // only when it did not. If no container is found, statusView stays null and status updates
        // are skipped.
        if (builder.getContainer() == null) {
            builder.setContainer(findStatusContainer());
        }
        if (builder.getContainer() != null) {
            statusView = builder.build();
        }
    }

    @Override
    public void a(String title) {
        ensureStatusView();
        if (statusView != null) {
            statusView.setStatus(4);
        }
    }

    @Override
    public void m() {
        if (statusView != null) {
            statusView.setStatus(8);
        }
    }

    protected boolean needsStatusView() {
        return true;
    }
}
