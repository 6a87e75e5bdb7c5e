/*
 * Binds a product card to a GoodsVerticalItemViewModel by observing its checked flag, resources,
 * price text and original price text. It fills the product image, text views and a login tip, and
 * drives an included edit-price layout. A view model change or an observed change sets bits in
 * mDirtyFlags under the lock and requests a rebind. executeBindings snapshots the bits, derives
 * branch bits from the checked flag and the area product name, updates only the matching views,
 * and then rebinds the included layout. The checked flag decides whether the edit-price layout or
 * the login tip is visible.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.binding.html.HtmlBinding;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel;

public class ProductItemBinding3 extends ProductCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight view slots; the root (slot 0) includes edit_price_layout, whose binding lands in
        // slot 7 and is passed as the first super argument.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"edit_price_layout"}, new int[] {7}, new int[] {com.dalvotix.csx.base.R.layout.edit_price_layout});
        sViewsWithIds = null;
    }
    private final android.support.constraint.ConstraintLayout mContainer;

    public ProductItemBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, 0 to 4, matching the cases in onFieldChange; slots 1 to 6
        // are the product image and the five text views.
        super(bindingComponent, root, 5
            , (com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.productImage.setTag(null);
        this.mContainer = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.productNameView.setTag(null);
        this.priceView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind; every mask tested in executeBindings (0x62, 0x61,
                // 0x64, 0x68, 0x60, 0x40) contains it, apart from the branch bit 0x1000.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        editPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, since executeBindings rebinds it at the
        // end.
        if (editPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.dalvotix.csx.home.viewmodel.component.GoodsVerticalItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except 0x40 and 0x1000, so a new view model refreshes all
            // view-model-driven views but not the fixed login tip and priceView settings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 checked, 1 resources, 2 priceText, 3
        // originPriceText; slot 4 goes to the included edit-price binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelResources((android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.Resources>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditPrice((com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(android.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only a whole-object change (HomeConstants.STATE_INIT) marks the bit. Any other field id returns false, so
        // no rebind is scheduled.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResources(android.databinding.ObservableField<com.dalvotix.csx.home.bean.CmsResultResponse.Resources> ViewModelResources, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(android.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditPrice(com.dalvotix.csx.base.binding.ShoppingCartBaseBinding ViewModelEditPrice, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so changes arriving during this pass set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsVerticalItemViewModel viewModel = this.viewModel;
        int viewModelPlaceholder = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelClickCommand = null;
        CmsResultResponse.ProductInfo viewModelResourcesProductInfo = null;
        String viewModelResourcesProductInfoHeadImages = null;
        String viewModelProductInfoAreaProductName = null;
        me.goldze.mvvmhabit.binding.a.b_2 homeViewModelLoginCommand = null;
        boolean viewModelProductInfoAreaProductNameEmpty = false;
        CartItemViewModel<HomeViewModel> viewModelEditPrice = null;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        String viewModelResourcesRemarks = null;
        String viewModelResourcesProductInfoProductName = null;
        String viewModelResourcesProductInfoAreaProductName = null;

        // 0x62 is resources 0x2, viewModel 0x20 and full 0x40; the placeholder is a fixed small
        // drawable.
        if ((dirtyFlags & 0x62L) != 0) {
            viewModelPlaceholder = R.drawable.empty_placeholder_small;
        }
        // 0x61 adds the checked bit 0x1. Example: only checked changed, dirtyFlags is 0x1, so this
        // block and the visibility update run while the resources block (0x62) is skipped.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.checked
                ObservableBoolean viewModelLoading = viewModel != null ? viewModel.checked : null;

            // Keeps the slot 0 listener on the current checked field, or drops it to null without
            // a view model.
            updateRegistration(0, viewModelLoading);

                // read viewModel.checked.get()
                boolean viewModelLoadingGet = viewModelLoading != null ? viewModelLoading.get() : false;

            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.checked.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
                // read viewModel.checked.get() ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
        }
        // The click command is built from the current resources value, so a resources change
        // rebuilds it.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.resources
                ObservableField<CmsResultResponse.Resources> viewModelResources = viewModel != null ? viewModel.resources : null;
                // read viewModel.parent
                GoodsVerticalListViewModel viewModelListViewModel = viewModel != null ? viewModel.parent : null;

            // Keeps the slot 1 listener on the current resources field.
            updateRegistration(1, viewModelResources);

                // read viewModel.resources.get()
                CmsResultResponse.Resources viewModelResourcesGet = viewModelResources != null ? viewModelResources.get() : null;
                // read viewModel.parent.createClickCommand(viewModel.resources.get())
                viewModelClickCommand = viewModelListViewModel != null ? viewModelListViewModel.createClickCommand(viewModelResourcesGet) : null;
                // read viewModel.resources.get().productInfo
                viewModelResourcesProductInfo = viewModelResourcesGet != null ? viewModelResourcesGet.productInfo : null;
                // read viewModel.resources.get().remarks
                viewModelResourcesRemarks = viewModelResourcesGet != null ? viewModelResourcesGet.remarks : null;
                // read viewModel.resources.get().productInfo.areaProductName
                viewModelProductInfoAreaProductName = viewModelResourcesProductInfo != null ? viewModelResourcesProductInfo.areaProductName : null;
                // read viewModel.resources.get().productInfo.headImages
                viewModelResourcesProductInfoHeadImages = viewModelResourcesProductInfo != null ? viewModelResourcesProductInfo.headImages : null;
                // read TextUtils.isEmpty(viewModel.resources.get().productInfo.areaProductName)
                viewModelProductInfoAreaProductNameEmpty = TextUtils.isEmpty(viewModelProductInfoAreaProductName);

            // Records the name branch: 0x1000 when areaProductName is empty, which later gates
            // reading productName, and 0x800 otherwise.
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelProductInfoAreaProductNameEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Nested under 0x62 but needs 0x20 or 0x40, so a resources-only change does not
            // refetch the sign-in command from the parent's HomeViewModel.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.parent.getModel()
                HomeViewModel homeViewModel = viewModelListViewModel != null ? viewModelListViewModel.getModel() : null;
                // read viewModel.parent.getModel().signInCommand
                homeViewModelLoginCommand = homeViewModel != null ? homeViewModel.signInCommand : null;
            }
        }
        // 0x64 is priceText 0x4, viewModel and full; this text later goes to productNameView as
        // HTML.
        if ((dirtyFlags & 0x64L) != 0) {

                // read viewModel.priceText
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.priceText : null;

            updateRegistration(2, viewModelTitle);

                // read viewModel.priceText.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
        }
        // 0x68 is originPriceText 0x8, viewModel and full; this text later goes to priceView.
        if ((dirtyFlags & 0x68L) != 0) {

                // read viewModel.originPriceText
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.originPriceText : null;

            updateRegistration(3, viewModelSubtitle);

                // read viewModel.originPriceText.get()
                viewModelSubtitleGet = viewModelSubtitle != null ? viewModelSubtitle.get() : null;
        }
        // The edit-price view model depends only on the view model object, so only bits 0x20 or
        // 0x40 reread it.
        if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel.productViewModel
                viewModelEditPrice = viewModel != null ? viewModel.productViewModel : null;
        }

        // productName is read only when areaProductName was empty; otherwise it stays null and is
        // not used.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.resources.get().productInfo.productName
                viewModelResourcesProductInfoProductName = viewModelResourcesProductInfo != null ? viewModelResourcesProductInfo.productName : null;
        }
        // Example: areaProductName null or empty with productName "Tea" gives "Tea";
        // areaProductName "Tea 500g" gives "Tea 500g" without reading productName.
        if ((dirtyFlags & 0x62L) != 0) {

                // read TextUtils.isEmpty(areaProductName) ? productName : areaProductName
                viewModelResourcesProductInfoAreaProductName = viewModelProductInfoAreaProductNameEmpty ? viewModelResourcesProductInfoProductName : viewModelProductInfoAreaProductName;
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the current CartItemViewModel to the included layout, which binds it in
            // executeBindingsOn at the end; titleView gets the sign-in command as its click.
            editPriceLayout.setViewModel(viewModelEditPrice);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.titleView, homeViewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // checked true makes the edit-price layout VISIBLE and titleView GONE; false does the
            // reverse.
            editPriceLayout.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.titleView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // productImage receives headImages, the small placeholder, a fixed 5 and false; the
            // container click uses the command built for the current resources.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.productImage, viewModelResourcesProductInfoHeadImages, viewModelPlaceholder, 5, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.mContainer, viewModelClickCommand, false);
            // statusView shows the chosen area or plain product name, and subtitleView the
            // remarks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelResourcesProductInfoAreaProductName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelResourcesRemarks);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // HtmlBinding renders the price text as HTML in productNameView.
            HtmlBinding.setHtmlText(this.productNameView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, viewModelSubtitleGet);
        }
        // Only on a full rebind: these inputs are constants, so a view model change never needs to
        // reapply them.
        if ((dirtyFlags & 0x40L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.priceView, (java.lang.Boolean) null, java.lang.Boolean.TRUE);
            // The login tip string resource is parsed as HTML before being set on titleView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView,
                    Html.fromHtml(this.titleView.getResources().getString(R.string.login_tip)));
        }
        // Runs the included layout's pending bindings last, after its view model and visibility
        // were set above.
        executeBindingsOn(editPriceLayout);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x40 and invalidates the included
     * binding too.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.resources
        flag 2 (0x4L): viewModel.priceText
        flag 3 (0x8L): viewModel.originPriceText
        flag 4 (0x10L): editPriceLayout
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.checked.get()
        flag 8 (0x100L): viewModel.checked.get()
        flag 9 (0x200L): !viewModel.checked.get()
        flag 10 (0x400L): viewModel.checked.get()
        flag 11 (0x800L): !TextUtils.isEmpty(viewModel.resources.get().productInfo.areaProductName)
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.resources.get().productInfo.areaProductName)
    flag mapping end*/
}
