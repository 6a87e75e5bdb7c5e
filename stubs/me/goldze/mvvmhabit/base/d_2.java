// Stand-in for MVVMHabit's BaseFragment (fork of goldze/MVVMHabit, not served by any registry):
// binds the layout from getLayoutId, makes the view model named by the VM type argument, puts it
// into the binding under getStatusMode (the binding variable id), acts on the view model's UI-change
// events and loads lazily:
//   onCreate: initParam; view created: initView, observeViewModel (once), viewModel.c() (once);
//   first time the fragment is shown (resumed, visible hint set, not hidden): initData, loadData;
//   each later showing (resume or becoming visible again): onResumeCheck;
//   becoming invisible or hidden after it was shown: setStatusBarLight;
//   each completed request (the view model's dismissDialog): d(), onLoadFinished;
//   onDestroy: viewModel.d() (removeRxBus) and viewModel.onDestroy().
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class d_2<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;
    private boolean viewReady;
    private boolean resumed;
    private boolean shown;
    private boolean dataInitialised;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, container, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean firstView = viewModel == null;
        if (firstView) {
            viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.typeArgumentOf(getClass()));
            viewModel.setLifecycleProvider(this);
            observeUiChanges();
        }
        if (binding != null) {
            binding.setVariable(getStatusMode(), viewModel);
        }
        viewReady = true;
        initView();
        if (binding != null) {
            // The library runs a binding's first pass on the next frame, after initView: values
            // initView gives the view model (e.g. a sub-page flag) are bound as well.
            binding.invalidateAll();
        }
        if (firstView) {
            observeViewModel();
            viewModel.c();
        }
        updateShown();
    }

    private void observeUiChanges() {
        BaseViewModel.UIChangeLiveData uc = viewModel.k();
        uc.start.a(this, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                if (route.code >= 0) {
                    startActivityForResult(route.intent, route.code);
                } else {
                    startActivity(route.intent);
                }
            }
        });
        uc.result.a(this, new Observer<BaseViewModel.Route>() {
            @Override
            public void onChanged(BaseViewModel.Route route) {
                if (getActivity() != null) {
                    getActivity().setResult(route.code, route.intent);
                    getActivity().finish();
                }
            }
        });
        uc.finish.a(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        uc.showDialog.a(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                a(title);
            }
        });
        uc.dismissDialog.a(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                d();
                onLoadFinished();
            }
        });
    }

    private void updateShown() {
        boolean now = viewReady && resumed && getUserVisibleHint() && !isHidden();
        if (now == shown) {
            return;
        }
        shown = now;
        if (now) {
            if (!dataInitialised) {
                dataInitialised = true;
                initData();
                loadData();
            } else {
                onResumeCheck();
            }
        } else if (resumed) {
            // Hidden or swiped away while the screen itself stays in front.
            setStatusBarLight();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateShown();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        shown = false;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.a(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.d();
            viewModel.onDestroy();
        }
    }

    /** The layout to bind. */
    public abstract int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The binding variable id that receives the view model. */
    public abstract int getStatusMode();

    /** Reads the arguments; runs in onCreate. */
    public void initParam() {
    }

    /** Sets up the views; runs each time the view is created. */
    public void initView() {
    }

    /** Observes the view model's events; runs once, after the first initView. */
    public void observeViewModel() {
    }

    /** Runs once, the first time the fragment is shown. */
    public void initData() {
    }

    /** Loads the fragment's data; runs once, the first time it is shown, after initData. */
    public void loadData() {
    }

    /** Runs each time the fragment is shown again (resumed or made visible) after its first showing. */
    public void onResumeCheck() {
    }

    /** Runs each time a request of the view model completes (its dismissDialog). */
    public void onLoadFinished() {
    }

    /** Runs when the fragment stops being shown while its activity stays in front. */
    public void setStatusBarLight() {
    }

    /** Shows a message as a toast. */
    public void showMessage(String message) {
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /** showDialog(title). */
    public void a(String title) {
        if (getActivity() == null) {
            return;
        }
        if (dialog == null) {
            dialog = new ProgressDialog(getActivity());
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing() && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    /** dismissDialog. */
    public void d() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
