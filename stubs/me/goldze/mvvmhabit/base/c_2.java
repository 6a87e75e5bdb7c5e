// Stand-in for MVVMHabit's BaseActivity (fork of goldze/MVVMHabit, not served by any registry):
// binds the layout from getLayoutId, makes the view model named by the VM type argument, puts it
// into the binding under initVariableId, acts on the view model's UI-change events and runs the
// set-up hooks in this order: initParam, (bind), initData, initListener, initViewObservable, then
// viewModel.c() (registerRxBus); onDestroy calls viewModel.d() (removeRxBus) and viewModel.onDestroy().
package me.goldze.mvvmhabit.base;

import android.app.ProgressDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class c_2<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {
    protected V binding;
    protected VM viewModel;
    private ProgressDialog dialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState));
        viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.typeArgumentOf(getClass()));
        if (binding != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
        viewModel.setLifecycleProvider(this);
        applyStatusBarColor();
        observeUiChanges();
        initData();
        initListener();
        initViewObservable();
        viewModel.c();
    }

    private void applyStatusBarColor() {
        int color = getStatusBarColor();
        if (!isStatusBarEnabled() || color == 0) {
            return;
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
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
                setResult(route.code, route.intent);
                finish();
            }
        });
        uc.finish.a(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        uc.showDialog.a(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                if (isStatusEnabled()) {
                    a(title);
                }
            }
        });
        uc.dismissDialog.a(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                if (isStatusEnabled()) {
                    m();
                }
                onRefreshDone();
            }
        });
    }

    /** initContentView: the layout to bind. */
    public abstract int getLayoutId(Bundle savedInstanceState);

    /** The binding variable id that receives the view model. */
    public abstract int initVariableId();

    /** Reads the intent; runs first, before the layout is bound. */
    public void initParam() {
    }

    /** Sets up views and starts loading; runs once the binding and view model exist. */
    public void initData() {
    }

    /** Registers view listeners; runs after initData. */
    public void initListener() {
    }

    /** Observes the view model's events; runs after initListener. */
    public void initViewObservable() {
    }

    /** The status bar colour; 0 leaves it unchanged. */
    protected int getStatusBarColor() {
        return 0;
    }

    /** Whether getStatusBarColor is applied. */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /** Whether the view model's show/dismiss-dialog events reach a(String)/m(). */
    protected boolean isStatusEnabled() {
        return true;
    }

    /** Called on back; false stops the default back action (finishing). */
    protected boolean onBackKeyPressed() {
        return true;
    }

    /** Called each time a request of the view model completes (its dismissDialog). */
    public void onRefreshDone() {
    }

    /** showDialog(title). */
    public void a(String title) {
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        if (!dialog.isShowing() && !isFinishing()) {
            dialog.show();
        }
    }

    /** dismissDialog. */
    public void m() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        if (onBackKeyPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of a fragment's own requests carry the fragment index in the upper bits.
        if (viewModel != null && (requestCode & 0xffff0000) == 0) {
            viewModel.a(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (viewModel != null) {
            viewModel.d();
            viewModel.onDestroy();
        }
    }
}
