/*
 * Abstract base for the report screen's binding. It holds final references to the title bar, two
 * icons, two labels and a divider view, plus the view model slot that a subclass fills and reads
 * when it rebinds.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.viewmodel.MyReportViewModel;

public abstract class MyReportBaseBinding extends ViewDataBinding {
  public final CommonTitleBar titleBar;

  public final ImageView backIcon;

  public final ImageView moreIcon;

  public final TextView goodsSummaryLabel;

  public final TextView orderDetailLabel;

  public final View centerLine;

  /**
   * Left unset here; MyReportBinding assigns it in setViewModel and reads it in executeBindings,
   * so it stays null until a view model is supplied.
   */
  protected MyReportViewModel viewModel;

  protected MyReportBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titleBar, ImageView backIcon, ImageView moreIcon, TextView goodsSummaryLabel,
      TextView orderDetailLabel, View centerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backIcon = backIcon;
    this.moreIcon = moreIcon;
    this.goodsSummaryLabel = goodsSummaryLabel;
    this.orderDetailLabel = orderDetailLabel;
    this.centerLine = centerLine;
  }
}
