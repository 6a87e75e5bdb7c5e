/*
 * Binds a GoodsViewModel to the goods detail screen and to its included spec layout, and records
 * what needs redrawing as bits in mDirtyFlags. setViewModel sets bit 0x200 and invalidateAll sets
 * 0x400. Each observable field of the model is registered under a local id from 0 to 8, and its
 * change handler sets bit (1 << id). executeBindings copies and clears the flags, recomputes only
 * the values whose masks hit a set bit, writes them to the views, and then runs the included
 * binding. Flags are read and changed under the instance lock, while view writes happen outside
 * it.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableList;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.coorchice.library.SuperTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.base.binding.refresh.RefreshBinding;
import com.dalvotix.csx.base.binding.html.HtmlBinding;
import com.dalvotix.csx.base.ui.widget.CustomRecycleView;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.GoodsConstants;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;
import com.dalvotix.csx.goods.viewmodel.item.KeywordItemViewModel;

public class GoodsDetailBinding extends GoodsDetailBaseBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Held only by this class: slot 0 is the root and slot 2 is the parent view of the included
     * spec layout.
     */
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x400
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // maps the included spec layout and the id-only views to their binding indexes
    static {
        // 46 is the size of the bindings array; setIncludes says the view at slot 2 contains the
        // included layout, whose binding goes into slot 27.
        INCLUDES = new IncludedLayouts(46);
        String[] includeLayouts = new String[]{"goods_include_choose_goods_spec_layout"};
        int[] includeIndexes = new int[]{27};
        int[] includeLayoutIds = new int[]{ResourceIds.Layout.goods_include_choose_goods_spec_layout};
        INCLUDES.setIncludes(2, includeLayouts, includeIndexes, includeLayoutIds);
        // Slots 28 to 45 are for views that have ids but no binding expressions; mapBindings finds
        // them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.nsv_container, 28);
        sViewsWithIds.put(ResourceIds.Id.xb_middle_imgs, 29);
        sViewsWithIds.put(ResourceIds.Id.tv_goods_desc, 30);
        sViewsWithIds.put(ResourceIds.Id.barrier, 31);
        sViewsWithIds.put(ResourceIds.Id.tv_pic_txt_detail_anchor, 32);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_anchor, 33);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_1_title, 34);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_2_title, 35);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_3_title, 36);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_4_title, 37);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_5_title, 38);
        sViewsWithIds.put(ResourceIds.Id.tv_specification_param_6_title, 39);
        sViewsWithIds.put(ResourceIds.Id.tl_anchor, 40);
        sViewsWithIds.put(ResourceIds.Id.stv_back, 41);
        sViewsWithIds.put(ResourceIds.Id.stv_bottom_mask, 42);
        sViewsWithIds.put(ResourceIds.Id.tv_car_total, 43);
        sViewsWithIds.put(ResourceIds.Id.v_bottom_left_line, 44);
        sViewsWithIds.put(ResourceIds.Id.vs_add_shopping_car, 45);
    }

    /**
     * Bound at slot 8; its Resources also supply the purchase-limit format string used in
     * executeBindings.
     */
    private final SuperTextView promotionLimitText;

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the 46-entry array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDES, sViewsWithIds));
    }
    private GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, matching ids 0 to 8 used by updateRegistration and
        // onFieldChange. Each cast fixes which array slot backs a base-class field, so moving a
        // view to another slot means changing its index here.
        super(bindingComponent, root, 9, (Barrier) bindings[31], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[17], (FrameLayout) bindings[18], (ChooseGoodsSpecBinding) bindings[27], (TextView) bindings[20], (NestedScrollView) bindings[28], (CustomRecycleView) bindings[9], (ImageView) bindings[41], (SuperTextView) bindings[42], (SuperTextView) bindings[26], (SuperTextView) bindings[24], (TabLayout) bindings[40], (TwinklingRefreshLayout) bindings[1], (CheckBox) bindings[21], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[43], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[32], (TextView) bindings[10], (TextView) bindings[34], (TextView) bindings[11], (TextView) bindings[35], (TextView) bindings[12], (TextView) bindings[36], (TextView) bindings[13], (TextView) bindings[37], (TextView) bindings[14], (TextView) bindings[38], (TextView) bindings[15], (TextView) bindings[39], (TextView) bindings[33], (View) bindings[44], (View) bindings[16], (ViewSwitcher) bindings[45], (XBanner) bindings[29]);
        // Clears the tags that mapBindings used to locate bound views, now that they are held in
        // fields.
        this.priceLayout.setTag(null);
        this.cartAddButton.setTag(null);
        this.cartLayout.setTag(null);
        this.buyNowButton.setTag(null);
        this.includedSpec.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.promotionLimitText = (SuperTextView) bindings[8];
        this.promotionLimitText.setTag(null);
        this.shoppingCartLayout.setTag(null);
        this.addToCartView.setTag(null);
        this.minusView.setTag(null);
        this.favoriteView.setTag(null);
        this.favoriteText.setTag(null);
        this.addCartView.setTag(null);
        this.titleText.setTag(null);
        this.quantityText.setTag(null);
        this.descText.setTag(null);
        this.providerText.setTag(null);
        this.unitLabel.setTag(null);
        this.productNameText.setTag(null);
        this.specLayout.setTag(null);
        this.provenanceText.setTag(null);
        this.unitText.setTag(null);
        this.specText.setTag(null);
        this.brandText.setTag(null);
        this.weightNetText.setTag(null);
        this.weightGrossText.setTag(null);
        // setRootTag links root to this binding; invalidateAll then schedules the first full pass.
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only 0x400. Every mask tested in executeBindings
            // contains 0x400, so the next pass recomputes and rewrites every view.
            this.mDirtyFlags = 1024L;
        }

        // The include is invalidated too, so its own pass, run at the end of executeBindings, is
        // also full.
        this.includeSpecLayout.invalidateAll();
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a lone marker, means a pass is still due.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside the lock, so a change to the include alone still counts as pending work.
        if (this.includeSpecLayout.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only STATE_ONE is recognised. The value is cast to GoodsViewModel, so any other type
        // under that id throws ClassCastException; other ids return false and change nothing.
        if (GoodsConstants.STATE_ONE == variableId) {
            this.setViewModel((GoodsViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    public void setViewModel(GoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only marks 0x200. The new model's observable fields are registered during the next
            // executeBindings, not here, so until then changes to them are not seen.
            this.mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding before the rebind is scheduled.
        this.notifyPropertyChanged(GoodsConstants.STATE_ONE);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The framework calls this with the local id given to updateRegistration: 0 showPrice, 1
        // specItems, 2 goodsInfo, 3 originPriceText, 4 priceLabel, 5 the included binding, 6
        // quantity, 7 priceText, 8 productInfo. A true return makes the framework request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChecked((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeViewModelSpecList((ObservableList) observable, fieldId);
            case 2:
                return onChangeViewModelGoodsInfo((ObservableField) observable, fieldId);
            case 3:
                return onChangeViewModelTitle((ObservableField) observable, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField) observable, fieldId);
            case 5:
                return onChangeIncludeSpecLayout((ChooseGoodsSpecBinding) observable, fieldId);
            case 6:
                return onChangeViewModelPrice((ObservableFloat) observable, fieldId);
            case 7:
                return onChangeViewModelUnit((ObservableField) observable, fieldId);
            case 8:
                return onChangeViewModelProductInfo((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 1 reruns the showPrice block, which enables or disables cartAddButton, addCartView and
     * descText. Like each handler below, it marks its bit only when fieldId equals STATE_ZERO; any
     * other id returns false.
     */
    private boolean onChangeViewModelChecked(ObservableBoolean observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 2 rebuilds the spec list adapter on shoppingCartLayout.
     */
    private boolean onChangeViewModelSpecList(ObservableList<KeywordItemViewModel> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 4 recomputes every value read from goodsInfo: the limit text and its visibility, the
     * favorite label and state, the name, provenance, brand and both weights.
     */
    private boolean onChangeViewModelGoodsInfo(ObservableField<GoodsInfoResponse> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 8 refreshes the text and visibility of quantityText from originPriceText.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 16 refreshes unitLabel from priceLabel.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 32 is recorded, but no block in executeBindings tests it; the include is run on every
     * pass regardless.
     */
    private boolean onChangeIncludeSpecLayout(ChooseGoodsSpecBinding observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 64 reformats the quantity value into titleText.
     */
    private boolean onChangeViewModelPrice(ObservableFloat observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 128 passes priceText through HtmlBinding into descText.
     */
    private boolean onChangeViewModelUnit(ObservableField<String> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    /**
     * Bit 256 rereads unit and spec from productInfo.
     */
    private boolean onChangeViewModelProductInfo(ObservableField<ProductInfo> observable, int fieldId) {
        boolean handled;
        if (fieldId == GoodsConstants.STATE_ZERO) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once, so a setViewModel call made during this pass takes effect on the next one.
        GoodsViewModel viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.a.b_2 minusClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 addCartClickCommand;
        float purchaseLimitCount;
        int purchaseLimitDisabled;
        String priceText;
        String unitValue;
        String spec;
        String unit;
        boolean unchecked;
        me.goldze.mvvmhabit.binding.a.b_2 buyNowClickCommand;
        String brand;
        boolean checked;
        me.goldze.mvvmhabit.binding.a.b_2 refreshCommand;
        me.tatarka.bindingcollectionadapter2.ItemBinding specItemBinding;
        String titleValue;
        int titleVisibility;
        ObservableList specList;
        String subtitleValue;
        String provenance;
        String grossWeightText;
        String netWeightText;
        me.goldze.mvvmhabit.binding.a.b_2 specClickCommand;
        String productShowName;
        boolean favFlag;
        String favText;
        String purchaseLimitText;
        me.goldze.mvvmhabit.binding.a.b_2 descClickCommand;
        me.goldze.mvvmhabit.binding.a.b_2 favoriteClickCommand;
        // 0x7df covers every tracked bit except 0x20, the include's. Each default assigned on a
        // skipped path is only a placeholder: every write block below tests the same mask as the
        // block that computed its value, so defaults never reach a view.
        if ((0x7dfL & dirtyFlags) != 0L) {
            // Commands are fetched only when the model itself changed or a full refresh is due; a
            // field change alone keeps the listeners already attached.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                favoriteClickCommand = viewModel.favCommand;
                specClickCommand = viewModel.specClickCommand;
                refreshCommand = viewModel.refreshCommand;
                descClickCommand = viewModel.loginCommand;
                buyNowClickCommand = viewModel.mainCommand;
                minusClickCommand = viewModel.minusCartCommand;
                addCartClickCommand = viewModel.addCartCommand;
            } else {
                refreshCommand = null;
                specClickCommand = null;
                favoriteClickCommand = null;
                descClickCommand = null;
                buyNowClickCommand = null;
                minusClickCommand = null;
                addCartClickCommand = null;
            }
            long goodsInfoDirty = dirtyFlags & 0x604L;
            if (goodsInfoDirty != 0L) {
                boolean purchaseLimitEnabled;
                ObservableField<GoodsInfoResponse> goodsInfoField;
                if (viewModel != null) {
                    purchaseLimitEnabled = viewModel.agreementMode;
                    goodsInfoField = viewModel.goodsInfo;
                } else {
                    goodsInfoField = null;
                    purchaseLimitEnabled = false;
                }
                // Swaps the listener from the previous goodsInfo field to this one under local id
                // 2, or drops it when the field is null.
                this.updateRegistration(2, goodsInfoField);
                // agreementMode false gives purchaseLimitDisabled 1 and marker 0x4000; true gives
                // 0 and marker 0x2000, the only marker read later.
                if (!purchaseLimitEnabled) {
                    purchaseLimitDisabled = 1;
                } else {
                    purchaseLimitDisabled = 0;
                }
                if (goodsInfoDirty != 0L) {
                    if (purchaseLimitDisabled != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                GoodsInfoResponse response;
                if (goodsInfoField != null) {
                    response = goodsInfoField.get();
                } else {
                    response = null;
                }
                float grossWeight;
                float netWeight;
                // With no response, both weights are 0.0F, so the weight texts show
                // PriceFormatter's form of zero instead of going blank; the limit count is 0 and
                // favorite is off.
                if (response != null) {
                    grossWeight = response.grossWeight;
                    provenance = response.provenance;
                    favFlag = response.favFlag;
                    brand = response.brand;
                    productShowName = response.getProductShowName();
                    purchaseLimitCount = response.purchaseLimitCount;
                    netWeight = response.netWeight;
                } else {
                    purchaseLimitCount = 0.0F;
                    favFlag = false;
                    grossWeight = 0.0F;
                    netWeight = 0.0F;
                    provenance = null;
                    productShowName = null;
                    brand = null;
                }
                // Marker bits above 0x400 are set only in this local copy and never written back
                // to mDirtyFlags.
                dirtyFlags = (dirtyFlags & 0x604L) != 0L ? favFlag ? dirtyFlags | 0x10000L : dirtyFlags | 0x8000L : dirtyFlags;
                grossWeightText = PriceFormatter.createFormatter().format(grossWeight);
                // One of two fixed labels, chosen by favFlag.
                favText = favFlag ? "已收藏" : "收藏";
                // The count is passed boxed as a Float, so the resource's placeholder must accept
                // a float argument such as %s or %.0f; a %d placeholder would throw
                // IllegalFormatConversionException.
                purchaseLimitText = this.promotionLimitText.getResources()
                        .getString(ResourceIds.String.goods_promotion_limit,
                        Float.valueOf(purchaseLimitCount));
                netWeightText = PriceFormatter.createFormatter().format(netWeight);
            } else {
                favText = null;
                purchaseLimitCount = 0.0F;
                purchaseLimitDisabled = 0;
                purchaseLimitText = null;
                netWeightText = null;
                favFlag = false;
                provenance = null;
                productShowName = null;
                brand = null;
                grossWeightText = null;
            }
            // showPrice drives two opposite enable states, so both booleans are computed together
            // from a single read.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableBoolean checkedField;
                if (viewModel != null) {
                    checkedField = viewModel.showPrice;
                } else {
                    checkedField = null;
                }
                this.updateRegistration(0, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
                if (!checked) {
                    unchecked = true;
                } else {
                    unchecked = false;
                }
            } else {
                checked = false;
                unchecked = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                if (viewModel != null) {
                    specList = viewModel.specItems;
                    specItemBinding = viewModel.specItemBinding;
                } else {
                    specList = null;
                    specItemBinding = null;
                }
                // Registered under id 1, so adding or removing items in specItems reaches
                // onChangeViewModelSpecList.
                this.updateRegistration(1, specList);
            } else {
                specList = null;
                specItemBinding = null;
            }
            long titleDirty = dirtyFlags & 0x608L;
            if (titleDirty != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.originPriceText;
                } else {
                    titleField = null;
                }
                this.updateRegistration(3, titleField);
                if (titleField != null) {
                    titleValue = titleField.get();
                } else {
                    titleValue = null;
                }
                // Only an exact empty string hides the view: "" gives 8 (GONE), while null gives 0
                // (VISIBLE) with an empty text.
                boolean titleEmpty = "".equals(titleValue);
                if (titleDirty != 0L) {
                    if (titleEmpty) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (titleEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleValue = null;
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.priceLabel;
                } else {
                    subtitleField = null;
                }
                // Registered under id 4; the value is shown as read, with null when the model or
                // field is absent.
                this.updateRegistration(4, subtitleField);
                if (subtitleField != null) {
                    subtitleValue = subtitleField.get();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableFloat priceField;
                if (viewModel != null) {
                    priceField = viewModel.quantity;
                } else {
                    priceField = null;
                }
                this.updateRegistration(6, priceField);
                // A missing field counts as 0.0F, so the price text shows formatted zero rather
                // than nothing.
                float price = priceField != null ? priceField.get() : 0.0F;
                priceText = PriceFormatter.createFormatter().format(price);
            } else {
                priceText = null;
            }
            if ((0x680L & dirtyFlags) != 0L) {
                ObservableField<String> unitField;
                if (viewModel != null) {
                    unitField = viewModel.priceText;
                } else {
                    unitField = null;
                }
                // Registered under id 7; the string is later rendered as HTML, so markup in it is
                // interpreted.
                this.updateRegistration(7, unitField);
                if (unitField != null) {
                    unitValue = unitField.get();
                } else {
                    unitValue = null;
                }
            } else {
                unitValue = null;
            }
            if ((0x700L & dirtyFlags) != 0L) {
                ObservableField<ProductInfo> productInfoField;
                if (viewModel != null) {
                    productInfoField = viewModel.productInfo;
                } else {
                    productInfoField = null;
                }
                this.updateRegistration(8, productInfoField);
                ProductInfo info;
                if (productInfoField != null) {
                    info = productInfoField.get();
                } else {
                    info = null;
                }
                // When productInfo holds null, unit and spec are both null and their texts are
                // cleared.
                if (info != null) {
                    unit = info.unit;
                    spec = info.spec;
                } else {
                    unit = null;
                    spec = null;
                }
            } else {
                unit = null;
                spec = null;
            }
        } else {
            purchaseLimitText = null;
            unchecked = false;
            checked = false;
            favText = null;
            descClickCommand = null;
            buyNowClickCommand = null;
            favFlag = false;
            favoriteClickCommand = null;
            specClickCommand = null;
            refreshCommand = null;
            minusClickCommand = null;
            addCartClickCommand = null;
            grossWeightText = null;
            netWeightText = null;
            specItemBinding = null;
            specList = null;
            provenance = null;
            productShowName = null;
            purchaseLimitCount = 0.0F;
            purchaseLimitDisabled = 0;
            brand = null;
            priceText = null;
            titleVisibility = 0;
            titleValue = null;
            unitValue = null;
            subtitleValue = null;
            unit = null;
            spec = null;
        }
        // the purchase limit text is hidden when limits are disabled or the count is zero
        int hidePurchaseLimit;
        // Examples: agreementMode true and count 0 gives marker 0x2000, hide 1, visibility 8;
        // agreementMode true and count 5 gives hide 0, visibility 0; agreementMode false takes the
        // 0x4000 path and hide is forced to 1 below, whatever the count.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (purchaseLimitCount == 0.0F) {
                hidePurchaseLimit = 1;
            } else {
                hidePurchaseLimit = 0;
            }
        } else {
            hidePurchaseLimit = 0;
        }
        // The resulting visibility is applied only in the write block with the same 0x604 mask.
        long purchaseLimitDirty = dirtyFlags & 0x604L;
        int purchaseLimitVisibility;
        if (purchaseLimitDirty != 0L) {
            if (purchaseLimitDisabled != 0) {
                hidePurchaseLimit = 1;
            }
            if (purchaseLimitDirty != 0L) {
                if (hidePurchaseLimit != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            purchaseLimitVisibility = hidePurchaseLimit != 0 ? 8 : 0;
        } else {
            purchaseLimitVisibility = 0;
        }
        // 0x400 is set only by invalidateAll, so these constant-argument calls and the provider
        // text run on a full refresh and not on later field changes.
        if ((dirtyFlags & 0x400L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.priceLayout, 8, 0);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.cartAddButton, 8, 0);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.cartLayout, 2, 0);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.buyNowButton, 2, 0);
            me.goldze.mvvmhabit.binding.viewadapter.a.a_2.a(this.quantityText, (Boolean) null, Boolean.TRUE);
            // The provider format string is filled with a fixed literal and parsed as HTML, so the
            // resource may contain markup.
            TextViewBindingAdapter.setText(this.providerText,
                    Html.fromHtml(this.providerText.getResources()
                    .getString(ResourceIds.String.goods_provider_format_name,
                    "样例商户")));
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.weightGrossText, 2, 0);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // Both add-to-cart views follow showPrice, while descText takes the opposite state.
            this.cartAddButton.setEnabled(checked);
            this.addCartView.setEnabled(checked);
            this.descText.setEnabled(unchecked);
        }
        // Commands and the include's view model are rebound only on 0x600. setViewModel on the
        // include marks it dirty, and its pass runs at the end of this method.
        if ((dirtyFlags & 0x600L) != 0L) {
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.buyNowButton, buyNowClickCommand, false);
            this.includeSpecLayout.setViewModel(viewModel);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.includedSpec, specClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.addToCartView, addCartClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.minusView, minusClickCommand, false);
            // refreshCommand fills the first callback of RefreshBinding; the second is passed as
            // null.
            RefreshBinding.bindRefreshCallbacks(this.favoriteView, refreshCommand, (me.goldze.mvvmhabit.binding.a.b_2) null);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.favoriteText, favoriteClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.addCartView, addCartClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.c.a_2.a(this.descText, descClickCommand, false);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // Visibility is set before the text, in the same pass, so a hidden limit never shows a
            // stale count.
            this.promotionLimitText.setVisibility(purchaseLimitVisibility);
            TextViewBindingAdapter.setText(this.promotionLimitText, purchaseLimitText);
            TextViewBindingAdapter.setText(this.favoriteText, favText);
            // favFlag sets both the label and the checked state of favoriteText, so the two always
            // change together.
            CompoundButtonBindingAdapter.setChecked(this.favoriteText, favFlag);
            TextViewBindingAdapter.setText(this.productNameText, productShowName);
            TextViewBindingAdapter.setText(this.specLayout, provenance);
            TextViewBindingAdapter.setText(this.specText, brand);
            TextViewBindingAdapter.setText(this.brandText, netWeightText);
            TextViewBindingAdapter.setText(this.weightNetText, grossWeightText);
        }
        if ((0x602L & dirtyFlags) != 0L) {
            // Null adapter, item ids and view-holder factory leave them to the library's defaults;
            // the list and item binding are null when there is no model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.shoppingCartLayout, specItemBinding, specList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((0x640L & dirtyFlags) != 0L) {
            // titleText shows the formatted quantity value computed under bit 0x40.
            TextViewBindingAdapter.setText(this.titleText, priceText);
        }
        if ((0x608L & dirtyFlags) != 0L) {
            // Visibility is applied before the text, both from the same originPriceText read.
            this.quantityText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.quantityText, titleValue);
        }
        if ((0x680L & dirtyFlags) != 0L) {
            // HtmlBinding receives priceText as read from the model, null included.
            HtmlBinding.setHtmlText(this.descText, unitValue);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.unitLabel, subtitleValue);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // unit and spec come from one productInfo read, so both texts always reflect the same
            // object.
            TextViewBindingAdapter.setText(this.provenanceText, unit);
            TextViewBindingAdapter.setText(this.unitText, spec);
        }
        // Runs on every pass, after the include may have received a new model above, so any
        // pending work in the include is flushed together with this binding's.
        executeBindingsOn(this.includeSpecLayout);
    }

}
