/*
 * Binds a goods quantity-and-remarks form to a GoodsViewModel in both directions. Model fields
 * flow into the two edit texts, the unit-conversion label and the title, and text typed into the
 * edit texts flows back through two inverse listeners. Each observable change or view-model swap
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the object's lock, re-reads only the fields whose bits are set, re-registers them,
 * and updates only the views whose masks match. invalidateAll sets just the full-bind bit, and
 * every mask contains that bit, so one full pass refreshes every view and attaches the text
 * watchers.
 */
package com.dalvotix.csx.goods.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;

import java.text.DecimalFormat;

public class GoodsNumsBindingImpl extends ChooseGoodsSpecBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 15 of the bindings array; the lower slots are filled from the
     * layout's binding tags during mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_unit_label, 5);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.rv_goods_unit, 6);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_spec_label, 7);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.rv_goods_spec, 8);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.group_spec, 9);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_nums_label, 10);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.ll_process_shopping_car, 11);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.iv_reduce, 12);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.iv_plus, 13);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.stv_remark_bg, 14);
        sViewsWithIds.put(com.dalvotix.csx.goods.ResourceIds.Id.tv_goods_remark_label, 15);
    }
    /**
     * Not passed to the base constructor; this binding keeps its own reference, taken from slot 2.
     */
    private final android.widget.TextView tvGoodsUnitPrefix;
    // Inverse Binding Event Handlers
    private InverseBindingListener numsInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.quantityText.get()
            String text = TextViewBindingAdapter.getTextString(quantityInput);
            GoodsViewModel viewModel = GoodsNumsBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> quantityText = viewModel.quantityText;
                if (quantityText != null) {
                    quantityText.set(text);
                }
            }
        }
    };
    /**
     * Same round trip for remarkInput into viewModel.remarksText. That write sets the remarks bit,
     * so the next pass writes the text back and moves the cursor to its end.
     */
    private InverseBindingListener remarkInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remarksText.get()
            String text = TextViewBindingAdapter.getTextString(remarkInput);
            GoodsViewModel viewModel = GoodsNumsBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> remarksText = viewModel.remarksText;
                if (remarksText != null) {
                    remarksText.set(text);
                }
            }
        }
    };
    // dirty flag: bits 0-4 observed fields, bit 5 view model, bit 6 text watchers, higher bits branch flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GoodsNumsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the inflated root for 16 views, both the tagged ones and those listed
        // in sViewsWithIds, and returns them in a slot-indexed array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GoodsNumsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, matching the updateRegistration calls in executeBindings: 0
        // goodsInfo, 1 quantityText, 2 remarksText, 3 extendUnits, 4 specText.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.support.constraint.Group) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalvotix.csx.base.ui.widget.CustomRecycleView) bindings[8]
            , (com.dalvotix.csx.base.ui.widget.CustomRecycleView) bindings[6]
            , (com.coorchice.library.SuperTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are only needed to locate views during mapping, so they are cleared here.
        // setRootTag then ties this binding to the root view so it can be fetched from that view
        // later.
        this.constraintRoot.setTag(null);
        this.quantityInput.setTag(null);
        this.remarkInput.setTag(null);
        this.tvGoodsUnitPrefix = (android.widget.TextView) bindings[2];
        this.tvGoodsUnitPrefix.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are covered anyway, because every
                // apply mask in executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-bind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the STATE_ONE id is recognised. Any other id returns false without storing the
        // value, so the caller learns that this layout has no such variable.
        if (com.dalvotix.csx.goods.GoodsConstants.STATE_ONE == variableId) {
            setViewModel((com.dalvotix.csx.goods.viewmodel.GoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dalvotix.csx.goods.viewmodel.GoodsViewModel viewModel) {
        // Stored before the bit is set so the next pass reads the new model. Bit 0x20 is in every
        // read mask, so all five observables are re-read and their registrations move to the new
        // model's fields.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dalvotix.csx.goods.GoodsConstants.STATE_ONE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the dirty bit of its slot: slot 0 goodsInfo gives 0x1, slot 1
        // quantityText 0x2, slot 2 remarksText 0x4, slot 3 extendUnits 0x8, and slot 4 specText
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeProductInfo((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.GoodsInfoResponse>) object, fieldId);
            case 1 :
                return onChangeUnitText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSpecText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeExtendUnits((android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ExtendUnits>) object, fieldId);
            case 4 :
                return onChangeRemarkText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductInfo(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.GoodsInfoResponse> ProductInfo, int fieldId) {
        // Only a STATE_ZERO notification marks the field dirty. Any other property id is ignored
        // and reported as unhandled with false.
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnitText(android.databinding.ObservableField<java.lang.String> UnitText, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpecText(android.databinding.ObservableField<java.lang.String> SpecText, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtendUnits(android.databinding.ObservableField<com.dalvotix.csx.base.bean.response.ExtendUnits> ExtendUnits, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkText(android.databinding.ObservableField<java.lang.String> RemarkText, int fieldId) {
        if (fieldId == com.dalvotix.csx.goods.GoodsConstants.STATE_ZERO) {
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
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsViewModel viewModel = this.viewModel;
        // Mask 0x69 covers goodsInfo, extendUnits, a view-model swap or a full bind. Any of these
        // changes the conversion label, so the formatter is only built when the label is rebuilt.
        long unitPrefixFlags = dirtyFlags & 0x69L;
        DecimalFormat priceFormatter;
        if (unitPrefixFlags != 0L) {
            priceFormatter = PriceFormatter.createFormatter();
        } else {
            priceFormatter = null;
        }
        String unitPrefixText;
        int titleTextVisibility;
        int quantityInputVisibility;
        String quantityTextValue;
        String remarksTextValue;
        String specTextValue;
        int unitPrefixVisibility;
        int remarksLength;
        // 0x7f covers every input bit. When none is set, the else branch leaves defaults that no
        // apply step below uses.
        if ((dirtyFlags & 0x7fL) != 0) {
            if (unitPrefixFlags != 0L) {
                ObservableField<GoodsInfoResponse> goodsInfo;
                ObservableField<ExtendUnits> extendUnits;
                if (viewModel != null) {
                    goodsInfo = viewModel.goodsInfo;
                    extendUnits = viewModel.extendUnits;
                } else {
                    goodsInfo = null;
                    extendUnits = null;
                }
                // Registering even a null field matters: it drops the listener on the previous
                // model's field, so old objects stop marking this binding dirty.
                updateRegistration(0, goodsInfo);
                updateRegistration(3, extendUnits);
                GoodsInfoResponse goodsInfoValue;
                if (goodsInfo != null) {
                    goodsInfoValue = goodsInfo.get();
                } else {
                    goodsInfoValue = null;
                }
                ExtendUnits extendUnitsValue;
                if (extendUnits != null) {
                    extendUnitsValue = extendUnits.get();
                } else {
                    extendUnitsValue = null;
                }
                String goodsUnit = goodsInfoValue != null ? goodsInfoValue.unit : null;
                float convertRate;
                String extendUnit;
                // Without extend units the rate becomes 0.0, which is not 1.0, so the label is
                // still shown.
                if (extendUnitsValue != null) {
                    convertRate = extendUnitsValue.convertRate;
                    extendUnit = extendUnitsValue.unit;
                } else {
                    extendUnit = null;
                    convertRate = 0.0F;
                }
                // priceFormatter is non-null on this path, because it was created under the same
                // 0x69 mask that guards this block.
                String formattedRate = priceFormatter != null ? priceFormatter.format(convertRate) : null;
                // "每<extend unit>约<rate><goods unit>"
                String perUnitText = "每" + extendUnit;
                String aboutText = perUnitText + "约";
                String rateText = aboutText + formattedRate;
                unitPrefixText = rateText + goodsUnit;
                // Only extendUnits, a model swap or a full bind (0x68) can change the label's
                // visibility; a goodsInfo change alone updates only its text.
                long unitPrefixVisibilityFlags = dirtyFlags & 0x68L;
                titleTextVisibility = View.GONE;
                if (unitPrefixVisibilityFlags != 0L) {
                    // Only a rate of exactly 1.0 hides the label: 1.0 gives GONE, while 2.5 gives
                    // VISIBLE.
                    boolean rateNotOne = convertRate != 1.0F;
                    if (unitPrefixVisibilityFlags != 0L) {
                        if (rateNotOne) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    unitPrefixVisibility = rateNotOne ? View.VISIBLE : View.GONE;
                } else {
                    unitPrefixVisibility = 0;
                }
                // 0x61 covers goodsInfo, a model swap or a full bind. The buyer remarks on the
                // goods info decide whether quantityInput or titleText is shown.
                long buyerRemarksFlags = dirtyFlags & 0x61L;
                if (buyerRemarksFlags != 0L) {
                    // Null goods info counts as no remarks. With no remarks, quantityInput is
                    // VISIBLE and titleText keeps its GONE default. With remarks present,
                    // quantityInput is GONE and titleText is VISIBLE, so exactly one of the two
                    // shows.
                    boolean noBuyerRemarks = (goodsInfoValue != null ? goodsInfoValue.mappBuyerRemarks : null) == null;
                    if (buyerRemarksFlags != 0L) {
                        if (noBuyerRemarks) {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x80L | 0x800L;
                        }
                    }
                    quantityInputVisibility = noBuyerRemarks ? View.VISIBLE : View.GONE;
                    if (!noBuyerRemarks) {
                        titleTextVisibility = View.VISIBLE;
                    }
                } else {
                    // These zeros are never applied, because this branch runs only when the 0x61
                    // apply step below is skipped as well.
                    titleTextVisibility = 0;
                    quantityInputVisibility = 0;
                }
            } else {
                // These values are never applied either: the label and both visibility steps use
                // masks inside 0x69, and none of those bits are set here.
                unitPrefixText = null;
                unitPrefixVisibility = 0;
                titleTextVisibility = 0;
                quantityInputVisibility = 0;
            }
            // Runs when quantityText changed, the model was swapped or a full bind is pending
            // (0x62).
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<String> quantityText;
                if (viewModel != null) {
                    quantityText = viewModel.quantityText;
                } else {
                    quantityText = null;
                }
                updateRegistration(1, quantityText);
                if (quantityText != null) {
                    quantityTextValue = quantityText.get();
                } else {
                    quantityTextValue = null;
                }
            } else {
                quantityTextValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> remarksText;
                if (viewModel != null) {
                    remarksText = viewModel.remarksText;
                } else {
                    remarksText = null;
                }
                updateRegistration(2, remarksText);
                if (remarksText != null) {
                    remarksTextValue = remarksText.get();
                } else {
                    remarksTextValue = null;
                }
                // The length feeds setSelection below so the cursor ends after the last character;
                // null text gives 0.
                if (remarksTextValue != null) {
                    remarksLength = remarksTextValue.length();
                } else {
                    remarksLength = 0;
                }
            } else {
                remarksTextValue = null;
                remarksLength = 0;
            }
            // Slot 4 supplies specText, whose bit is 0x10; its value is shown in titleText.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> specText;
                if (viewModel != null) {
                    specText = viewModel.specText;
                } else {
                    specText = null;
                }
                updateRegistration(4, specText);
                if (specText != null) {
                    specTextValue = specText.get();
                } else {
                    specTextValue = null;
                }
            } else {
                specTextValue = null;
            }
        } else {
            unitPrefixText = null;
            quantityTextValue = null;
            remarksTextValue = null;
            specTextValue = null;
            remarksLength = 0;
            unitPrefixVisibility = 0;
            titleTextVisibility = 0;
            quantityInputVisibility = 0;
        }
        // TextViewBindingAdapter.setText skips the write when the content already matches, so
        // echoing back a value the user just typed does not reset the input.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, quantityTextValue);
        }
        // Both visibilities are written together because both come from the same remarks check.
        if ((dirtyFlags & 0x61L) != 0) {
            this.quantityInput.setVisibility(quantityInputVisibility);
            this.titleText.setVisibility(titleTextVisibility);
        }
        // Watchers are attached only on a full invalidate. A view model change reuses them, and
        // the listeners follow the new model because they read viewModel at call time.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.quantityInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, numsInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkInverseListener);
        }
        // The cursor is moved to the end whenever remarks are rebound, even when the text itself
        // was unchanged.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, remarksTextValue);
            this.remarkInput.setSelection(remarksLength);
        }
        // Visibility depends only on the rate (0x68), while the label text below also follows
        // goodsInfo (0x69).
        if ((dirtyFlags & 0x68L) != 0) {
            this.tvGoodsUnitPrefix.setVisibility(unitPrefixVisibility);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsUnitPrefix, unitPrefixText);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, specTextValue);
        }
    }
}
