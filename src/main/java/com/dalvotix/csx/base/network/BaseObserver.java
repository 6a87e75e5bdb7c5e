/*
 * Base RequestCallback that links a request's lifecycle to an optional BaseViewModel and passes
 * failure and error messages to m.a. onStart calls viewModel.l and onComplete calls viewModel.m.
 * onResult does nothing, and onSuccess is left to subclasses. Errors with code 1002, 1003 or 1006
 * also call viewModel.b(2), but only when a subclass overrides shouldShowError to return true.
 */
package com.dalvotix.csx.base.network;

import retrofit2.Response;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import me.goldze.mvvmhabit.d.m;

public abstract class BaseObserver<T extends a_2> implements RequestCallback<T> {

    private BaseViewModel viewModel;
    /**
     * Nothing here reassigns this, so messages always reach m.a.
     */
    private boolean showError = true;

    public BaseObserver() {
    }

    public BaseObserver(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        if (viewModel != null) {
            viewModel.l();
        }
    }

    @Override
    public void onResult(Response<T> response) {

    }

    @Override
    public void onFailure(T result) {
        if (result == null) {
            return;
        }
        if (showError) {
            m.a(result.getMessage());
        }
    }

    @Override
    public void onError(d_2 throwable) {
        if (throwable == null) {
            return;
        }
        if (showError) {
            m.a(throwable.b);
        }
        if ((throwable.a == 1003
                || throwable.a == 1002
                || throwable.a == 1006)
                && shouldShowError()) {
            if (viewModel != null) {
                viewModel.b(2);
            }
        }
    }

    public boolean shouldShowError() {
        return false;
    }

    @Override
    public void onComplete() {
        if (viewModel != null) {
            viewModel.m();
        }
    }

}
