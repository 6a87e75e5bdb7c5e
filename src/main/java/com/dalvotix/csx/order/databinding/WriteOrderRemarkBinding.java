/*
 * Binds the remark editor to a WriteOrderRemarkViewModel in both directions. Outward,
 * executeBindings copies viewModel.remarkText into remarkEdit, moves the cursor to its end,
 * renders countText as HTML into wordCountText, and hands two commands to the a_2.a helpers for
 * remarkEdit and backgroundView. Inward, remarkWatcher, installed on a full invalidate, writes
 * each edit back into remarkText. remarkText and countText are observed as local fields 0 and 1.
 * Their callbacks, setViewModel and invalidateAll set bits in mDirtyFlags, and each rebind takes
 * and clears those bits to decide which steps run.
 */
package com.dalvotix.csx.order.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;
import com.dalvotix.csx.order.OrderBindingKeys;
import com.dalvotix.csx.order.OrderResources;

public class WriteOrderRemarkBinding extends RemarkBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final ConstraintLayout layoutMain;
    @NonNull
    private final SuperTextView backgroundView;

    // listeners
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(remarkEdit);
            com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel newValue = viewModel;

            if (newValue != null) {
                // read viewModel.remarkText
                ObservableField<String> viewModelRemarkText = newValue.remarkText;

                if (viewModelRemarkText != null) {
                    // viewModel.remarkText.set(textString)
                    viewModelRemarkText.set(textString);
                }
            }
        }
    };
    /**
     * Bits: 0x1 means remarkText changed, 0x2 countText changed, 0x4 a new view model, 0x8 a full
     * invalidate. The masks are 0xd (8|4|1) for the edit text, 0xe (8|4|2) for the count label,
     * 0xc (8|4) for the commands, and 0x8 alone for the watcher.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(OrderResources.Id.ctb_title, 4);
        sViewsWithIds.put(OrderResources.Id.stv_bg, 5);
    }

    public WriteOrderRemarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 remarkEdit, 2 wordCountText, 3 backgroundView, and 4 and 5 are
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WriteOrderRemarkBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // 2 local fields: slot 0 for remarkText and slot 1 for countText. The view with id stv_bg
        // (slot 5) becomes submitButton, while backgroundView is the separate slot 3.
        super(bindingComponent, root, 2, (CommonTitleBar) bindings[4],
            (EditText) bindings[1], (SuperTextView) bindings[5],
            (TextView) bindings[2]);
        this.remarkEdit.setTag(null);
        this.layoutMain = (ConstraintLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.backgroundView = (SuperTextView) bindings[3];
        this.backgroundView.setTag(null);
        this.wordCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (OrderBindingKeys.viewModel == variableId) {
            setViewModel((com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(
        @Nullable com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(OrderBindingKeys.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRemarkText((ObservableField<java.lang.String>) object,
                    fieldId);
            case 1:
                // Slot 1 holds viewModel.countText, which is handled by onChangeTipHtml.
                return onChangeTipHtml((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRemarkText(ObservableField<String> remarkText, int fieldId) {
        // Only whole-object notices mark the bit; any other field id returns false, and the same
        // holds in onChangeTipHtml.
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTipHtml(ObservableField<String> tipHtml, int fieldId) {
        if (fieldId == OrderBindingKeys.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvotix.csx.order.viewmodel.WriteOrderRemarkViewModel viewModel = this.viewModel;
        ObservableField<String> remarkText = null;
        ObservableField<String> tipHtml = null;
        java.lang.String tipHtmlGet = null;
        java.lang.String remarkTextString = null;
        Spanned tipHtmlFromHtmlViewModelTipHtmlGet = null;
        me.goldze.mvvmhabit.binding.a.b_2<String> viewModelTextChange = null;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelFinishClick = null;
        long remarkTextLength = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remarkText
                    remarkText = viewModel.remarkText;
                }
                updateRegistration(0, remarkText);


                if (remarkText != null) {
                    // read viewModel.remarkText.get()
                    remarkTextString = remarkText.get();
                }


                // A null text leaves the length at 0, so the cursor is placed at position 0.
                if (remarkTextString != null) {
                    // read viewModel.remarkText.get().length()
                    remarkTextLength = remarkTextString.length();
                }
            }


            // Example: a count change gives bits 0x2. Because 0x2 & 0xe is nonzero, the label is
            // re-rendered, while 0x2 & 0xd and 0x2 & 0xc are zero, so the edit text, cursor and
            // commands are left alone.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.countText
                    tipHtml = viewModel.countText;
                }
                updateRegistration(1, tipHtml);


                // The field's string is then parsed with Html.fromHtml, so wordCountText shows
                // styled text rather than raw markup.
                if (tipHtml != null) {
                    // read viewModel.tipHtml.get()
                    tipHtmlGet = tipHtml.get();
                }


                // read android.text.Html.fromHtml(viewModel.tipHtml.get())
                tipHtmlFromHtmlViewModelTipHtmlGet = Html.fromHtml(tipHtmlGet);
            }


            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishClick = viewModel.finishCommand;
                    // read viewModel.textChangeCommand
                    viewModelTextChange = viewModel.textChangeCommand;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: remarkText "abc" gives length 3, so setSelection(3) puts the cursor after
            // the last character. This also runs after each keystroke through remarkWatcher and
            // bit 0x1, and setText leaves unchanged text alone, which ends that round trip.
            TextViewBindingAdapter.setText(this.remarkEdit, remarkTextString);
            this.remarkEdit.setSelection(((int) remarkTextLength));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.remarkEdit,
                viewModelTextChange);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.backgroundView,
                viewModelFinishClick, false);
        }
        // Only bit 0x8 installs the watcher, so it is attached on a full invalidate rather than on
        // every data change; only remarkWatcher is passed, and the three other callbacks are null.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit,
                (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null,
                (TextViewBindingAdapter.AfterTextChanged) null,
                remarkWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.wordCountText, tipHtmlFromHtmlViewModelTipHtmlGet);
        }
    }
}
