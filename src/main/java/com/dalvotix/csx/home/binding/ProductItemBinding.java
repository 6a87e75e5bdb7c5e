/*
 * Binds a CategoryItemViewModel to a product tile: photo, name, price, origin price, tag text, a
 * clickable container and an included cart-editing layout held as a nested binding. setViewModel
 * and six observers OR their bits into dirtyFlags under the lock: components, viewModel.checked,
 * resources, price text, origin price text and the nested layout. executeBindings snapshots and
 * clears that set, reads and re-registers only the observables whose mask matches, and then pushes
 * values to the views section by section. The checked flag switches between the price text and the
 * nested layout, productInfo supplies the image, name and prices, and the parent component
 * supplies the corner radius and click command. The nested binding is invalidated and queried
 * together with this one and is executed at the end of every pass.
 */
package com.dalvotix.csx.home.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.binding.html.HtmlBinding;
import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.R;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;
import com.dalvotix.csx.home.viewmodel.component.CategoryItemViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

/**
 * Dirty bits: 0x1 components, 0x2 loading, 0x4 resources, 0x8 priceText, 0x10 originPriceText,
 * 0x20 editPriceLayout, 0x40 viewModel replaced, 0x80 full rebind. Bits 0x100 and above are set
 * only on the local copy inside executeBindings().
 */
public class ProductItemBinding extends ProductBaseBinding {

    /**
     * Sized 7 to match the seven views passed to mapBindings in the public constructor.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * viewIds stays null; the static block fills only the include table.
     */
    private static final SparseIntArray viewIds;

    static {
        // Registers edit_price_layout as included at root index 0, so its binding lands in slot 6,
        // which the private constructor casts to ShoppingCartBaseBinding.
        includes.setIncludes(0, new String[]{"edit_price_layout"}, new int[]{6},
                new int[]{com.dalvotix.csx.base.R.layout.edit_price_layout});
        viewIds = null;
    }

    // views
    private final ConstraintLayout container;
    // state field
    private long dirtyFlags = -1L;

    /**
     * Seven slots, with slot 6 taken by the included layout registered in the static block.
     */
    public ProductItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 6 matches ids 0 to 5 in onFieldChange. Array slots do not follow
        // parameter order: price is 5, origin price 4, tag 3.
        super(bindingComponent, view, 6
                , (ShoppingCartBaseBinding) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.photoImage.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.originPriceText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(view);
        // Through the override, this also invalidates the nested layout, so both start fully
        // dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings() contains 0x80, so a full rebind runs every section.
            dirtyFlags = 0x80L;
        }
        // Invalidating the nested layout too means the executeBindingsOn call that ends the next
        // pass rebinds it fully.
        editPriceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested layout also counts, since this binding's executeBindings ends
        // by running it.
        if (editPriceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false; the matching id with a non-CategoryItemViewModel
        // value throws ClassCastException.
        if (HomeConstants.STATE_READY == variableId) {
            setViewModel((CategoryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CategoryItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every mask except the bare 0x80 test, so a new model refreshes every
            // section except the fixed priceText HTML and the originPriceText call that need a
            // full rebind.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(HomeConstants.STATE_READY);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 match the updateRegistration calls in executeBindings; each handler sets
        // one bit and returns true only for STATE_INIT.
        switch (localFieldId) {
            case 0:
                return onChangeComponents((ObservableField<CmsResultResponse.PageComponents>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeResources((ObservableField<CmsResultResponse.Resources>) object, fieldId);
            case 3:
                return onChangePriceText((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeOriginPriceText((ObservableField<String>) object, fieldId);
            case 5:
                // Bit 0x20 falls in none of the masks in executeBindings(), so such a change only reaches the
                // final executeBindingsOn(this.editPriceLayout) call.
                return onChangeEditPriceLayout((ShoppingCartBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets 0x1, which reaches only the photo section (0xc5) through the fillet radius; name, click
     * command and price visibility need 0xc4 and are not refreshed.
     */
    private boolean onChangeComponents(ObservableField<CmsResultResponse.PageComponents> Components, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only the visibility section (0xc2) reads.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, part of both 0xc5 and 0xc4, so a new resources value refreshes the photo, name,
     * click command and origin price visibility.
     */
    private boolean onChangeResources(ObservableField<CmsResultResponse.Resources> Resources, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The value observed here is written to tagText under mask 0xc8, not to the priceText view.
     */
    private boolean onChangePriceText(ObservableField<String> PriceText, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, read only under 0xd0, which sets originPriceText's text.
     */
    private boolean onChangeOriginPriceText(ObservableField<String> OriginPriceText, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditPriceLayout(ShoppingCartBaseBinding EditPriceLayout, int fieldId) {
        if (fieldId == HomeConstants.STATE_INIT) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryItemViewModel viewModel = this.viewModel;
        // A placeholder is chosen whenever the photo section (0xc5) will run; otherwise it is 0.
        int emptyPlaceholder = (dirtyFlags & 0xc5L) != 0 ? R.mipmap.empty_placeholder_middle : 0;
        int priceTextVisibility;
        int editPriceLayoutVisibility;
        String productAreaProductName;
        int bindingRadius;
        me.goldze.mvvmhabit.binding.a.b_2 homeViewModelSignInCommand;
        String productHeadImages;
        CmsResultResponse.ProductInfo product;
        int originPriceVisibility;
        me.goldze.mvvmhabit.binding.a.b_2 resourcesClick;
        boolean productAreaProductNameEmpty;
        String viewModelOriginPriceTextGet;
        CartItemViewModel viewModelCartItemViewModel;
        String viewModelPriceTextGet;

        // 0xdf covers bits 0x1 to 0x10 plus 0x40 and 0x80; every mask tested below is a subset of
        // it, so on a miss the else branch zeroes the values and no section runs.
        if ((dirtyFlags & 0xdfL) != 0) {
            // Covers checked (0x2), model (0x40) and full rebind (0x80).
            long loadingFlags = dirtyFlags & 0xc2L;
            // Stays GONE unless the price comparison below finds a difference.
            originPriceVisibility = View.GONE;

            if (loadingFlags != 0) {
                ObservableBoolean viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelLoading = viewModel.checked;
                }
                updateRegistration(1, viewModelLoading);

                boolean viewModelLoadingGet = false;
                if (viewModelLoading != null) {
                    // read viewModel.checked.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (loadingFlags != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // Example: checked true makes priceText GONE and the nested layout VISIBLE; false
                // makes priceText VISIBLE and the layout INVISIBLE, which still keeps its space.
                priceTextVisibility = viewModelLoadingGet ? View.GONE : View.VISIBLE;
                editPriceLayoutVisibility = viewModelLoadingGet ? View.VISIBLE : View.INVISIBLE;
            } else {
                // 0 equals View.VISIBLE, but these values are applied only under 0xc2, which this
                // branch has already ruled out.
                priceTextVisibility = 0;
                editPriceLayoutVisibility = 0;
            }

            // The photo, name, click command and prices all come from the resources value and the
            // parent component, so both observers are read and re-registered together.
            if ((dirtyFlags & 0xc5L) != 0) {
                ObservableField<CmsResultResponse.Resources> viewModelResources = null;
                ComponentViewModel viewModelComponent = null;
                if (viewModel != null) {
                    // read viewModel.resources
                    viewModelResources = viewModel.resources;
                    // read viewModel.parent
                    viewModelComponent = viewModel.parent;
                }
                updateRegistration(2, viewModelResources);

                CmsResultResponse.Resources viewModelResourcesGet = null;
                if (viewModelResources != null) {
                    // read viewModel.resources.get()
                    viewModelResourcesGet = viewModelResources.get();
                }

                ObservableField<CmsResultResponse.PageComponents> viewModelComponentComponents = null;
                if (viewModelComponent != null) {
                    // read viewModel.parent.components
                    viewModelComponentComponents = viewModelComponent.components;
                }
                updateRegistration(0, viewModelComponentComponents);

                // Drops 0x1: a components-only change refreshes the radius but leaves the name,
                // click command and prices untouched.
                long resourcesFlags = dirtyFlags & 0xc4L;
                // The origin price takes the product's value only when a product exists, so with
                // no product both prices stay 0.0 and compare equal.
                double productOriginPrice = 0.0;
                double productSalePrice;
                if (resourcesFlags != 0) {
                    CmsResultResponse.ProductInfo resourcesProductInfo = null;
                    if (viewModelResourcesGet != null) {
                        // read viewModel.resources.get().productInfo
                        resourcesProductInfo = viewModelResourcesGet.productInfo;
                    }
                    // The command is built from the resources value even when it is null; with no
                    // parent component it is null.
                    if (viewModelComponent != null) {
                        resourcesClick = viewModelComponent.createClickCommand(viewModelResourcesGet);
                    } else {
                        resourcesClick = null;
                    }
                    // read viewModel.resources.get().productInfo.salePrice
                    productSalePrice = resourcesProductInfo != null ? resourcesProductInfo.salePrice : 0.0;
                } else {
                    productSalePrice = 0.0;
                    resourcesClick = null;
                }

                if (viewModelResourcesGet != null) {
                    product = viewModelResourcesGet.productInfo;
                } else {
                    product = null;
                }

                CmsResultResponse.PageComponents component = null;
                if (viewModelComponentComponents != null) {
                    // read viewModel.parent.components.get()
                    component = viewModelComponentComponents.get();
                }

                // Example: originPrice 12.5 and salePrice 9.9 differ under ==, so the origin price
                // becomes VISIBLE; equal values, or a missing product giving 0.0 for both, leave
                // it GONE.
                if (resourcesFlags != 0) {
                    if (product != null) {
                        // read viewModel.resources.get().productInfo.areaProductName
                        productAreaProductName = product.areaProductName;
                        // read viewModel.resources.get().productInfo.originPrice
                        productOriginPrice = product.originPrice;
                    } else {
                        productAreaProductName = null;
                    }
                    productAreaProductNameEmpty = TextUtils.isEmpty(productAreaProductName);
                    boolean samePrice = productOriginPrice == productSalePrice;
                    if (resourcesFlags != 0) {
                        // Bit 0x2000 marks on the local copy that the area name is null or empty;
                        // the productName read after this block happens only when it is set.
                        if (productAreaProductNameEmpty) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                        if (samePrice) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // the origin price is only shown when it differs from the sale price
                    if (!samePrice) {
                        originPriceVisibility = View.VISIBLE;
                    }
                } else {
                    // Without 0x4 nameFlags is 0, so these values are never applied.
                    productAreaProductNameEmpty = false;
                    productAreaProductName = null;
                    originPriceVisibility = View.VISIBLE;
                }

                if (product != null) {
                    // read viewModel.resources.get().productInfo.headImages
                    productHeadImages = product.headImages;
                } else {
                    productHeadImages = null;
                }

                // read component.fillet == 1
                boolean componentFilletINT1 = (component != null ? component.fillet : 0) == 1;
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (componentFilletINT1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // Example: fillet 1 gives radius 5; fillet 0, any other value, or no component
                // gives 0.
                bindingRadius = componentFilletINT1 ? 5 : 0;

                // The sign-in command comes from the parent's HomeViewModel and is re-read only on
                // model replacement or full rebind (0xc0); a null parent or home model gives null.
                if ((dirtyFlags & 0xc0L) != 0) {
                    HomeViewModel homeViewModel;
                    if (viewModelComponent != null) {
                        homeViewModel = viewModelComponent.getModel();
                    } else {
                        homeViewModel = null;
                    }
                    if (homeViewModel != null) {
                        homeViewModelSignInCommand = homeViewModel.signInCommand;
                    } else {
                        homeViewModelSignInCommand = null;
                    }
                } else {
                    homeViewModelSignInCommand = null;
                }
            } else {
                productAreaProductNameEmpty = false;
                product = null;
                bindingRadius = 0;
                homeViewModelSignInCommand = null;
                resourcesClick = null;
                originPriceVisibility = View.VISIBLE;
                productHeadImages = null;
                productAreaProductName = null;
            }

            // The price text shown in tagText is read and slot 3 is re-registered only under 0xc8.
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(3, viewModelPriceText);
                if (viewModelPriceText != null) {
                    // read viewModel.priceText.get()
                    viewModelPriceTextGet = viewModelPriceText.get();
                } else {
                    viewModelPriceTextGet = null;
                }
            } else {
                viewModelPriceTextGet = null;
            }

            // The origin price text is read and slot 4 is re-registered only under 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> viewModelOriginPriceText = null;
                if (viewModel != null) {
                    // read viewModel.originPriceText
                    viewModelOriginPriceText = viewModel.originPriceText;
                }
                updateRegistration(4, viewModelOriginPriceText);
                if (viewModelOriginPriceText != null) {
                    // read viewModel.originPriceText.get()
                    viewModelOriginPriceTextGet = viewModelOriginPriceText.get();
                } else {
                    viewModelOriginPriceTextGet = null;
                }
            } else {
                viewModelOriginPriceTextGet = null;
            }

            // The cart item model for the nested layout is re-read only on model replacement or
            // full rebind.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.productViewModel
                viewModelCartItemViewModel = viewModel.productViewModel;
            } else {
                viewModelCartItemViewModel = null;
            }
        } else {
            viewModelCartItemViewModel = null;
            viewModelOriginPriceTextGet = null;
            product = null;
            bindingRadius = 0;
            homeViewModelSignInCommand = null;
            resourcesClick = null;
            originPriceVisibility = 0;
            priceTextVisibility = 0;
            editPriceLayoutVisibility = 0;
            productHeadImages = null;
            viewModelPriceTextGet = null;
            productAreaProductName = null;
            productAreaProductNameEmpty = false;
        }

        // read viewModel.resources.get().productInfo.productName
        String productProductName = (dirtyFlags & 0x2000L) != 0 && product != null ? product.productName : null;
        // nameFlags (0xc4) gates the fallback and also the name, click and origin-visibility
        // setters below.
        long nameFlags = dirtyFlags & 0xc4L;
        // Example: an empty area name set 0x2000, so productName was read and replaces it here; a
        // non-empty area name is kept as is.
        if (nameFlags != 0) {
            // fall back to the product name when there is no area product name
            if (productAreaProductNameEmpty) {
                productAreaProductName = productProductName;
            }
        } else {
            // Outside 0xc4 the name is not applied, so it is simply cleared.
            productAreaProductName = null;
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {
            // The nested layout gets the cart item model and priceText gets the sign-in command,
            // both null when the model or its parent is missing.
            this.editPriceLayout.setViewModel(viewModelCartItemViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.priceText, homeViewModelSignInCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Visibility is set on the nested layout's root view, because the include is held as a
            // binding rather than as a view.
            this.editPriceLayout.getRoot().setVisibility(editPriceLayoutVisibility);
            this.priceText.setVisibility(priceTextVisibility);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            // The photo gets the head images string, the placeholder and the radius; a
            // components-only change (0x1) reaches here through 0xc5.
            me.goldze.mvvmhabit.binding.viewadapter.b.a_2.a(this.photoImage, productHeadImages, emptyPlaceholder, bindingRadius, false);
        }
        if (nameFlags != 0) {
            // The container gets the click command built from resources, and nameText gets the
            // area name or its fallback.
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.container, resourcesClick, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productAreaProductName);
            this.originPriceText.setVisibility(originPriceVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only on a full rebind, priceText shows the login_tip string parsed as HTML, whatever
            // the view model holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, Html.fromHtml(this.priceText.getResources().getString(R.string.login_tip)));
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.originPriceText, (Boolean) null, Boolean.TRUE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, viewModelOriginPriceTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // tagText receives the observed priceText value through HtmlBinding, as HTML.
            HtmlBinding.setHtmlText(this.tagText, viewModelPriceTextGet);
        }

        // Runs the nested layout's pending bindings last, after the setViewModel call above, so it
        // binds the cart item model set in this same pass.
        executeBindingsOn(this.editPriceLayout);
    }
}
