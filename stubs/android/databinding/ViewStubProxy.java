// Stand-in for the Android data-binding library's ViewStubProxy (AGP 3.1 runtime, not served by any registry):
// stands for a ViewStub in a binding; when the stub inflates, it binds the inflated layout and rebinds its container.
package android.databinding;

import android.view.View;
import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub viewStub;
    private View root;
    private ViewDataBinding binding;
    private ViewDataBinding containingBinding;
    private ViewStub.OnInflateListener onInflateListener;

    public ViewStubProxy(ViewStub viewStub) {
        this.viewStub = viewStub;
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                root = inflated;
                DataBindingComponent component =
                        containingBinding == null ? null : containingBinding.bindingComponent;
                binding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
                ViewStubProxy.this.viewStub = null;
                if (onInflateListener != null) {
                    onInflateListener.onInflate(stub, inflated);
                    onInflateListener = null;
                }
                if (containingBinding != null) {
                    containingBinding.invalidateAll();
                }
            }
        });
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
    }

    public boolean isInflated() {
        return root != null;
    }

    /** The ViewStub, or null once it has inflated. */
    public ViewStub getViewStub() {
        return viewStub;
    }

    /** The binding of the inflated layout, or null (not inflated yet, or not a binding layout). */
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (viewStub != null) {
            onInflateListener = listener;
        }
    }
}
