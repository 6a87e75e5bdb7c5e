/*
 * Binds a GoodsHorizontalItemViewModel to a horizontal product card: an image, a name, a price, an
 * original price, a login tip and an included price-editing layout. The checked flag decides which
 * is visible, the login tip or the price editor. The resources field supplies the image, the name
 * and the card's click command, which is built by the parent list view model. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears
 * the bits, reapplies what changed, and then always runs the included binding. Bits 0x1 to 0x8
 * stand for checked, resources, priceText and originPriceText, 0x10 for the included binding, 0x20
 * for a new view model and 0x40 for a full invalidation.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import com.dalvotix.csx.base.AppResources;
import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.base.binding.html.HtmlBinding;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalListViewModel;

public class ProductItemBinding2 extends ProductItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root view (index 0) includes edit_price_layout, whose binding mapBindings places at
        // index 6 of a seven-entry bindings array.
        sIncludes.setIncludes(0, new String[]{"edit_price_layout"}, new int[]{6}, new int[]{AppResources.LayoutRes.edit_price_layout});
        sViewsWithIds = null;
    }

    private final android.support.constraint.ConstraintLayout constraintLayout;
    /**
     * Dirty bits, guarded by the lock on this object; the overview gives their meaning. Bits 0x80
     * to 0x400 are only ever set on the local copy during a pass.
     */
    private long mDirtyFlags = -1L;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots are used: 0 checked, 1 resources, 2 priceText, 3 originPriceText
        // and 4 the included binding. View indexes are 1 image, 2 name, 3 statusView, 4 titleView,
        // 5 loginTipView and 6 the included binding.
        super(bindingComponent, root, 5
                , (com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.productImage.setTag(null);
        this.constraintLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.productNameView.setTag(null);
        this.loginTipView.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so that the first pass sets every text, visibility and
        // command.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions. This will schedule a re-bind of the layout.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, so a full rebind also redoes its own
        // expressions.
        editPriceLayout.invalidateAll();
        requestRebind();
    }

    /**
     * @return True if the layout has binding expressions with default values that need to be
     * rebound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this card too.
        if (editPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * @return True if  variable was set, false otherwise.
     */
    public boolean setVariable(int variableId, Object v) {
        boolean variableSet = true;
        // Only HomeConstants.STATE_READY is accepted; other ids return false without touching the
        // binding.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((GoodsHorizontalItemViewModel) v);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * @param viewModel the viewModel to set
     */
    public void setViewModel(GoodsHorizontalItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask of executeBindings that reads the view model, so a new model
            // rereads all its fields and the commands taken from its parent.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration indexes in executeBindings; slot 4 is the included
        // binding, and a change there sets bit 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeResources((ObservableField) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeStatusText((ObservableField) object, fieldId);
            case 4:
                return onChangeEditPriceLayout((com.dalvotix.csx.base.binding.ShoppingCartBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedFlag(ObservableBoolean ViewModel, int fieldId) {
        // Only STATE_INIT notifications mark the field dirty; other ids return false and cause no
        // rebind.
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResources(ObservableField<CmsResultResponse.Resources> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatusText(ObservableField<String> ViewModel, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditPriceLayout(ShoppingCartBaseBinding EditPriceLayout, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                // Bit 0x10 is in none of the masks in executeBindings, so a pass caused only by it
                // changes no view of this card and just runs the included binding at the end.
                mDirtyFlags |= 0x10L;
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
        // The view model is read once into a local so that all branches of this pass see the same
        // instance.
        GoodsHorizontalItemViewModel viewModel = this.viewModel;
        // The placeholder drawable id is taken only when resources, the view model or everything
        // is dirty; otherwise it is 0, and it is used only under that same mask.
        int viewEmptyPlaceholderMiddle = (dirtyFlags & 0x62L) != 0 ? com.dalvotix.csx.home.R.drawable.empty_placeholder_middle : 0;
        int editPriceLayoutVisibility;
        int loginTipViewVisibility;
        String viewModelResourcesGetProductInfoHeadImages;
        String viewModelResourcesGetProductInfoGetProductShowName;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelListViewModelHomeViewModelLoginCommand;
        me.goldze.mvvmhabit.binding.a.b_2 viewModelListViewModelOnClickEventViewModelResourcesGet;
        String viewModelPriceTextGet;
        String viewModelOriginPriceTextGet;
        CartItemViewModel viewModelEditPrice;

        // 0x6f covers every bit except 0x10; when none of them is set, the else branch nulls all
        // values and none of the guarded view updates below runs.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableBoolean viewModelSelectedFlag;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelSelectedFlag = viewModel.checked;
                } else {
                    viewModelSelectedFlag = null;
                }
                updateRegistration(0, viewModelSelectedFlag);
                boolean viewModelSelectedFlagGet;
                if (viewModelSelectedFlag != null) {
                    // read viewModel.checked.get()
                    viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                } else {
                    viewModelSelectedFlagGet = false;
                }
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelSelectedFlagGet) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    }
                }
                // Example: checked true makes editPriceLayout VISIBLE and loginTipView GONE;
                // checked false, or a null view model or field, makes editPriceLayout GONE and
                // loginTipView VISIBLE.
                editPriceLayoutVisibility = View.GONE;
                loginTipViewVisibility = viewModelSelectedFlagGet ? View.GONE : View.VISIBLE;
                if (viewModelSelectedFlagGet) {
                    editPriceLayoutVisibility = View.VISIBLE;
                }
            } else {
                // These zeros are never applied, because the visibility update below runs only
                // under mask 0x61, which is not set in this branch.
                editPriceLayoutVisibility = 0;
                loginTipViewVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                GoodsHorizontalListViewModel viewModelListViewModel;
                ObservableField<CmsResultResponse.Resources> viewModelResources;
                if (viewModel != null) {
                    // parent is read here for the click and login commands, although only
                    // resources is registered for change notifications.
                    viewModelListViewModel = viewModel.parent;
                    // read viewModel.resources
                    viewModelResources = viewModel.resources;
                } else {
                    viewModelResources = null;
                    viewModelListViewModel = null;
                }
                // Moves the slot 1 listener to the current resources field, so a new resources
                // value sets bit 0x2 and rereads the image, the name and the click command.
                updateRegistration(1, viewModelResources);
                // The login command is read only for a new view model or full invalidation. Any
                // null link on the path to signInCommand binds a null command.
                if ((dirtyFlags & 0x60L) != 0) {
                    HomeViewModel viewModelListViewModelHomeViewModel;
                    if (viewModelListViewModel != null) {
                        viewModelListViewModelHomeViewModel = viewModelListViewModel.getModel();
                    } else {
                        viewModelListViewModelHomeViewModel = null;
                    }
                    if (viewModelListViewModelHomeViewModel != null) {
                        viewModelListViewModelHomeViewModelLoginCommand = viewModelListViewModelHomeViewModel.signInCommand;
                    } else {
                        viewModelListViewModelHomeViewModelLoginCommand = null;
                    }
                } else {
                    viewModelListViewModelHomeViewModelLoginCommand = null;
                }
                CmsResultResponse.Resources viewModelResourcesGet;
                if (viewModelResources != null) {
                    // read viewModel.resources.get()
                    viewModelResourcesGet = viewModelResources.get();
                } else {
                    viewModelResourcesGet = null;
                }
                CmsResultResponse.ProductInfo viewModelResourcesGetProductInfo;
                if (viewModelResourcesGet != null) {
                    // read viewModel.resources.get().productInfo
                    viewModelResourcesGetProductInfo = viewModelResourcesGet.productInfo;
                } else {
                    viewModelResourcesGetProductInfo = null;
                }
                // createClickCommand is called again on each resources change, so the card's click
                // follows the current resources, even when they are null.
                if (viewModelListViewModel != null) {
                    // read viewModel.parent.createClickCommand(viewModel.resources.get())
                    viewModelListViewModelOnClickEventViewModelResourcesGet = viewModelListViewModel.createClickCommand(viewModelResourcesGet);
                } else {
                    viewModelListViewModelOnClickEventViewModelResourcesGet = null;
                }
                // A null productInfo binds a null image URL and a null name.
                if (viewModelResourcesGetProductInfo != null) {
                    // read viewModel.resources.get().productInfo.headImages
                    viewModelResourcesGetProductInfoHeadImages = viewModelResourcesGetProductInfo.headImages;
                    // read viewModel.resources.get().productInfo.getProductShowName()
                    viewModelResourcesGetProductInfoGetProductShowName = viewModelResourcesGetProductInfo.getProductShowName();
                } else {
                    viewModelResourcesGetProductInfoHeadImages = null;
                    viewModelResourcesGetProductInfoGetProductShowName = null;
                }
            } else {
                viewModelResourcesGetProductInfoHeadImages = null;
                viewModelListViewModelOnClickEventViewModelResourcesGet = null;
                viewModelListViewModelHomeViewModelLoginCommand = null;
                viewModelResourcesGetProductInfoGetProductShowName = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelPriceText;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                } else {
                    viewModelPriceText = null;
                }
                // Slot 2 follows priceText; its value goes to titleView below.
                updateRegistration(2, viewModelPriceText);
                if (viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = viewModelPriceText.get();
                } else {
                    viewModelPriceTextGet = null;
                }
            } else {
                viewModelPriceTextGet = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelOriginPriceText;
                if (viewModel != null) {
                    // read viewModel.originPriceText
                    viewModelOriginPriceText = viewModel.originPriceText;
                } else {
                    viewModelOriginPriceText = null;
                }
                // Slot 3 follows originPriceText; its value goes to statusView below.
                updateRegistration(3, viewModelOriginPriceText);
                if (viewModelOriginPriceText != null) {
                    // read viewModel.originPriceText.get()
                    viewModelOriginPriceTextGet = viewModelOriginPriceText.get();
                } else {
                    viewModelOriginPriceTextGet = null;
                }
            } else {
                viewModelOriginPriceTextGet = null;
            }
            // read viewModel.productViewModel
            viewModelEditPrice = (dirtyFlags & 0x60L) != 0 && viewModel != null ? viewModel.productViewModel : null;
        } else {
            viewModelEditPrice = null;
            viewModelPriceTextGet = null;
            viewModelOriginPriceTextGet = null;
            viewModelResourcesGetProductInfoHeadImages = null;
            viewModelListViewModelOnClickEventViewModelResourcesGet = null;
            viewModelListViewModelHomeViewModelLoginCommand = null;
            viewModelResourcesGetProductInfoGetProductShowName = null;
            editPriceLayoutVisibility = 0;
            loginTipViewVisibility = 0;
        }
        // The included binding's view model and the login tip's command change only with a new
        // view model or a full pass, which matches where they are read above.
        if ((dirtyFlags & 0x60L) != 0) {
            this.editPriceLayout.setViewModel(viewModelEditPrice);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.loginTipView, viewModelListViewModelHomeViewModelLoginCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The included layout is hidden through its root view, so its own binding still runs
            // at the end of every pass while it is GONE.
            this.editPriceLayout.getRoot().setVisibility(editPriceLayoutVisibility);
            this.loginTipView.setVisibility(loginTipViewVisibility);
        }
        // The image, the card's click command and the name are redone together whenever resources,
        // the view model or everything changes.
        if ((dirtyFlags & 0x62L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.productImage, viewModelResourcesGetProductInfoHeadImages, viewEmptyPlaceholderMiddle, 5, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.constraintLayout, viewModelListViewModelOnClickEventViewModelResourcesGet, false);
            TextViewBindingAdapter.setText(this.productNameView, viewModelResourcesGetProductInfoGetProductShowName);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The login tip text is static and is rebuilt only on a full pass, from the login_tip
            // string parsed as HTML.
            TextViewBindingAdapter.setText(this.loginTipView, Html.fromHtml(this.loginTipView.getResources().getString(com.dalvotix.csx.home.R.string.login_tip)));
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.statusView, (Boolean) null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // originPriceText is set as plain text on statusView.
            TextViewBindingAdapter.setText(this.statusView, viewModelOriginPriceTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // priceText is passed to HtmlBinding.setHtmlText for titleView, unlike
            // originPriceText, which uses plain setText.
            HtmlBinding.setHtmlText(this.titleView, viewModelPriceTextGet);
        }
        // Runs the included binding's pending work in every pass, after setViewModel above, so the
        // price editor picks up a new CartItemViewModel in the same pass.
        executeBindingsOn(this.editPriceLayout);
    }

}
