/*
 * Fragment base class that lazily adds a CommonNoDataLayout status view to the fragment's view and
 * feeds it Integer statuses from viewModel. A fragment's view can be destroyed and rebuilt, so
 * statusView is cleared in each onViewCreated and the next a(String) builds a fresh one for the
 * live hierarchy, then sets status 4. d() sets status 8 only if a view exists. The container
 * search follows the activity version but starts from the fragment's root view.
 */
package com.dalvotix.csx.base.base;

import android.arch.lifecycle.Observer;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ScrollingView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalvotix.csx.base.AppResources;
import com.dalvotix.csx.base.ui.widget.CommonNoDataLayout;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.d_2<V, VM> {
    CommonNoDataLayout statusView;
    /**
     * Held on the fragment instance, so it survives view recreation and stops a second observer
     * from being added.
     */
    private boolean statusObserved;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops the status view tied to the previous view hierarchy, so updates are not sent to
        // detached views.
        statusView = null;
        // Registered once, in the first onViewCreated, with the fragment itself as owner. Updates are
        // ignored until a(String) builds statusView.
        if (!statusObserved) {
            statusObserved = true;
            observeStatus();
        }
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

    protected ViewGroup findStatusContainer(View root) {
        // Checked first so that a container added earlier under this id is reused rather than
        // duplicated.
        ViewGroup container = root.findViewById(AppResources.IdRes.view_status_container);
        if (container != null) {
            return container;
        }

        // Roots of type ScrollingView, and roots that are not ViewGroups, get no container, so no status view
        // is built for them.
        if (root instanceof ScrollingView) {
            return null;
        } else if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            if (vg.getChildCount() == 0) {
                return vg;
            }

            // With ctb_title inside the root, a FrameLayout is added beneath it; otherwise the
            // root itself hosts the status view.
            if (vg.findViewById(AppResources.IdRes.ctb_title) != null) {
                return createStatusContainer(vg);
            } else {
                return vg;
            }
        } else {
            return null;
        }
    }

    private FrameLayout createStatusContainer(ViewGroup root) {
        // A detached fragment has no Context, so no container is made and statusView stays null.
        if (getContext() == null) {
            return null;
        }

        FrameLayout container = new FrameLayout(getContext());
        container.setId(AppResources.IdRes.view_status_container);

        ViewGroup.LayoutParams lp;
        // The ConstraintLayout container is constrained below ctb_title and to the root's start. A
        // RelativeLayout root gets a BELOW rule, and other roots just append the container at
        // match-parent size.
        if (root instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams clp = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            clp.topToBottom = AppResources.IdRes.ctb_title;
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

    private void ensureStatusView(View view) {
        if (!needsStatusView()) {
            return;
        }
        if (statusView != null) {
            return;
        }

        CommonNoDataLayout.Builder builder = createEmptyBuilder();
        // The view is searched only when createEmptyBuilder did not supply a container. A null
        // result leaves statusView null, and then a(String) and d() change nothing.
        if (builder.getContainer() == null) {
            builder.setContainer(findStatusContainer(view));
        }
        if (builder.getContainer() != null) {
            statusView = builder.build();
        }
    }

    @Override
    public void a(String title) {
        // getView() gives the current view, so the status view is built for whichever hierarchy is
        // live when a(String) runs.
        ensureStatusView(getView());
        if (statusView != null) {
            statusView.setStatus(4);
        }
    }

    @Override
    public void d() {
        if (statusView != null) {
            statusView.setStatus(8);
        }
    }

    protected boolean needsStatusView() {
        return true;
    }
}
