/*
 * Base binding for a screen made of a CommonTitleBar and a WebView, exposing both as final fields
 * and keeping a protected BaseWebViewModel for subclasses to assign.
 */
package com.dalvotix.csx.base.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.base.viewmodel.BaseWebViewModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {
    public final CommonTitleBar titleBar;
    public final WebView webView;
    protected BaseWebViewModel viewModel;

    protected WebViewBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CommonTitleBar titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

}
