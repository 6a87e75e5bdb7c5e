/*
 * Binds the view model's uploadCommand to the submit text and the bottom tip. The public
 * constructor maps the inflated layout into a 13-slot array, the private one picks views out by
 * index, and invalidateAll schedules the first bind. setViewModel and invalidateAll set bits in
 * dirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits,
 * and if either bit is set it hands uploadCommand to both views.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.viewmodel.UpStoreFaceViewModel;

import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.binding.viewadapter.c.a_2;

public class UpStoreFaceBindingImpl extends AbstractUpStoreFaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 12 of the bindings array. Slots 0, 1 and 2 (root layout,
        // tvSubmit, tvBottomTip) are not listed and are the views whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_up_face_title, 3);
        sViewsWithIds.put(R.id.iv_face, 4);
        sViewsWithIds.put(R.id.iv_delete_photo, 5);
        sViewsWithIds.put(R.id.tv_photo_example_title, 6);
        sViewsWithIds.put(R.id.iv_photo_example1, 7);
        sViewsWithIds.put(R.id.iv_photo_example2, 8);
        sViewsWithIds.put(R.id.iv_photo_example3, 9);
        sViewsWithIds.put(R.id.tv_photo_example1_name, 10);
        sViewsWithIds.put(R.id.tv_photo_example2_name, 11);
        sViewsWithIds.put(R.id.tv_photo_example3_name, 12);
    }

    private final ConstraintLayout rootLayout;
    private final TextView tvBottomTip;
    // dirty flag
    private long dirtyFlags = -1;

    public UpStoreFaceBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private UpStoreFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBottomTip = (TextView) bindings[2];
        this.tvBottomTip.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it replaces any pending 0x1 with 0x2. That value still
            // passes the 0x3 test in executeBindings, so no pending work is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any invalidateAll or setViewModel call until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id SignConstants.MODE_EDIT is accepted, and its value is cast to
        // UpStoreFaceViewModel, so a value of another type throws ClassCastException. Any other id
        // returns false and changes nothing.
        if (SignConstants.MODE_EDIT == variableId) {
            setViewModel((UpStoreFaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UpStoreFaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set before requestRebind so that the scheduled executeBindings sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SignConstants.MODE_EDIT);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags inside the lock, so a setViewModel that races with this
            // bind keeps its bit and triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpStoreFaceViewModel viewModel = this.viewModel;
        b_2 viewModelUploadCommandAndViewModelSubmitCommand = null;
        b_2 viewModelSubmitCommand = null;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero. With a
        // null view model both commands stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.uploadCommand (the view model has no submitCommand: submit uploads)
                viewModelUploadCommandAndViewModelSubmitCommand = viewModel.uploadCommand;
                viewModelSubmitCommand = viewModel.uploadCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bottom tip and the submit text both receive uploadCommand.
            // The false argument goes unchanged to a_2.a.
            a_2.a(this.tvBottomTip, viewModelUploadCommandAndViewModelSubmitCommand, false);
            a_2.a(this.tvSubmit, viewModelSubmitCommand, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /*flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
