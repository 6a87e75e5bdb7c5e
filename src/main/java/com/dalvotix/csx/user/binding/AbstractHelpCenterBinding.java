/*
 * Abstract binding base for a help-center row that keeps the title text, content text and divider
 * views handed over by a subclass, plus a MineViewModel that each subclass stores through
 * setViewModel.
 */
package com.dalvotix.csx.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.user.viewmodel.MineViewModel;

public abstract class AbstractHelpCenterBinding extends ViewDataBinding {
    
    public final TextView titleText;
    public final TextView contentText;
    public final View dividerLine;
    
    // variables
    protected MineViewModel viewModel;
    
    /**
     * localFieldCount is the number of observable slots the subclass registers; HelpCenterBinding2
     * passes 0.
     */
    protected AbstractHelpCenterBinding(DataBindingComponent bindingComponent, View root
            , int localFieldCount, TextView titleText, TextView contentText
            , View dividerLine) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.dividerLine = dividerLine;
    }
    public abstract void setViewModel(MineViewModel viewModel) ;
}
