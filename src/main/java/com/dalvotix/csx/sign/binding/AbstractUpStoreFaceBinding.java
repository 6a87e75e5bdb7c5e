/*
 * Base data binding for a layout with a face image, a delete icon, three example images with
 * captions, two titles and a submit text. It also keeps the view model that the bound layout
 * reads. A subclass resolves these views from the inflated layout and passes them to the
 * constructor. The constructor forwards the binding component, root view and local-field count to
 * ViewDataBinding, then stores each reference.
 */
package com.dalvotix.csx.sign.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.sign.viewmodel.UpStoreFaceViewModel;

public abstract class AbstractUpStoreFaceBinding extends ViewDataBinding {
    
    
    @NonNull
    public final
    android.widget.ImageView ivDeletePhoto;
    @NonNull
    public final
    android.widget.ImageView ivFace;
    @NonNull
    public final
    android.widget.ImageView ivPhotoExample1;
    @NonNull
    public final
    android.widget.ImageView ivPhotoExample2;
    @NonNull
    public final
    android.widget.ImageView ivPhotoExample3;
    @NonNull
    public final
    android.widget.TextView tvPhotoExample1Name;
    @NonNull
    public final
    android.widget.TextView tvPhotoExample2Name;
    @NonNull
    public final
    android.widget.TextView tvPhotoExample3Name;
    @NonNull
    public final
    android.widget.TextView tvPhotoExampleTitle;
    @NonNull
    public final
    android.widget.TextView tvSubmit;
    @NonNull
    public final
    android.widget.TextView tvUpFaceTitle;
    /**
     * Set through the subclass's setViewModel, which also marks the binding dirty; assigning the
     * field directly would not schedule a rebind.
     */
    protected UpStoreFaceViewModel viewModel;

    /**
     * The argument order must match the subclass call, which takes each view out of the mapped
     * bindings array by index.
     */
    protected AbstractUpStoreFaceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivDeletePhoto, ImageView ivFace, ImageView ivPhotoExample1, ImageView ivPhotoExample2, ImageView ivPhotoExample3, TextView tvPhotoExample1Name, TextView tvPhotoExample2Name, TextView tvPhotoExample3Name, TextView tvPhotoExampleTitle, TextView tvSubmit, TextView tvUpFaceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDeletePhoto = ivDeletePhoto;
        this.ivFace = ivFace;
        this.ivPhotoExample1 = ivPhotoExample1;
        this.ivPhotoExample2 = ivPhotoExample2;
        this.ivPhotoExample3 = ivPhotoExample3;
        this.tvPhotoExample1Name = tvPhotoExample1Name;
        this.tvPhotoExample2Name = tvPhotoExample2Name;
        this.tvPhotoExample3Name = tvPhotoExample3Name;
        this.tvPhotoExampleTitle = tvPhotoExampleTitle;
        this.tvSubmit = tvSubmit;
        this.tvUpFaceTitle = tvUpFaceTitle;
    }
}
