/*
 * Shows a product detail page whose banner, fading title bar and tab strip all follow one
 * NestedScrollView. Its spec, unit, quantity and remark controls pass selections to
 * GoodsViewModel. initData hands the intent's agreementDcCode and productCode to the view model
 * and wires the banner, scroll and tab listeners. initViewObservable then reacts to the view
 * model's goodsInfo and quantity fields and to cart-count events. Tab clicks scroll to anchor
 * views, and touch-driven scrolling moves the tab indicator back; userScrolling and
 * currentTabIndex are shared by both paths so a programmatic scroll does not retarget the tabs.
 */
package com.dalvotix.csx.goods.ui.activity;

import io.reactivex.functions.Consumer;

import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;
import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.bean.response.ExtendUnitSpecs;
import com.dalvotix.csx.base.bean.response.ExtendUnits;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.bean.response.MappBuyerRemarks;
import com.dalvotix.csx.base.eventbean.UpdateShoppingCarCountEvent;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.adapter.BaseListAdapter;
import com.dalvotix.csx.base.ui.adapter.UnitSpecsAdapter;
import com.dalvotix.csx.base.ui.adapter.UnitsAdapter;
import com.dalvotix.csx.base.util.DialogHelper;
import com.dalvotix.csx.base.util.ImageLoader;
import com.dalvotix.csx.base.util.PriceFormatter;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.databinding.GoodsDetailBaseBinding;
import com.dalvotix.csx.goods.viewmodel.GoodsViewModel;

import java.text.DecimalFormat;

import jsc.kit.wheel.base.WheelItemView;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailBaseBinding, GoodsViewModel> implements NestedScrollView.OnScrollChangeListener,
        View.OnClickListener {
    /**
     * Set from UserManager in initData. When true, the inline spec panel stays hidden and only the
     * quantity callback acts. When false, goodsInfo changes rebuild the spec panel instead.
     */
    private boolean loggedIn = true;
    /**
     * Both adapters are created only in bindGoodsInfo. updateQuantityInputType and
     * SpecSelectListener dereference them, so those may run only after goodsInfo has been bound.
     */
    private UnitSpecsAdapter extendUnitSpecsAdapter;
    private UnitsAdapter extendUnitsAdapter;

    private String agreementDcCode;
    private String productCode;


    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.goods_detail_activity;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Title bar and status-bar strip start fully transparent, and onScrollChange raises their
        // alpha as the page scrolls.
        binding.titleBarLayout.setAlpha(0f);
        binding.statusBarView.setAlpha(0f);
        int statusBarHeight = me.goldze.mvvmhabit.d.a.a_2.a(this);
        ViewGroup.LayoutParams layoutParams = binding.statusBarView.getLayoutParams();
        // The placeholder takes statusBarHeight. The same value is added to each banner image's
        // top margin, so the images start below the placeholder.
        layoutParams.height = statusBarHeight;
        binding.statusBarView.setLayoutParams(layoutParams);
        agreementDcCode = getIntent().getStringExtra("agreementDcCode");
        productCode = getIntent().getStringExtra("productCode");
        // Either extra is null if the intent lacks it, and it is passed on unchanged.
        viewModel.setCodes(agreementDcCode, productCode);
        loggedIn = UserManager.getInstance().isSmallBRole();

        // The panel is shown only when loggedIn is false; bindGoodsInfo fills it once goodsInfo
        // arrives.
        if (loggedIn) {
            binding.includeSpecLayout.constraintRoot.setVisibility(View.GONE);
        } else {
            binding.includeSpecLayout.constraintRoot.setVisibility(View.VISIBLE);
        }

        binding.banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object item, View view, int position) {
                ImageView imageView = view.findViewById(R.id.iv_goods_img);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                // Recomputed for every banner page: statusBarHeight is added to the helper's
                // 17-unit offset.
                layoutParams.topMargin = me.goldze.mvvmhabit.d.a_2.a(GoodsDetailActivity.this, 17) + statusBarHeight;
                imageView.setLayoutParams(layoutParams);
                // Each banner item is cast to String and used as the URL, so headImages must hold
                // strings or the cast throws.
                new ImageLoader.Builder().setPlaceholder(R.mipmap.empty_placeholder_middle)
                        .setUrl((String) item)
                        .setImageView(imageView)
                        .load();
            }
        });
        binding.scrollView.setOnScrollChangeListener(this);
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only ACTION_DOWN marks scrolling as user driven. Returning false leaves the
                // event to the scroll view's own handling.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    userScrolling = true;
                }
                return false;
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {


            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the flag before the smooth scroll keeps scrollToTab from moving the
                // indicator while the scroll passes other anchors. The next touch-down sets it
                // again.
                userScrolling = false;
                currentTabIndex = tab.getPosition();
                switch (tab.getPosition()) {
                    case 0:
                        binding.scrollView.smoothScrollTo(0, 0);
                        break;
                    case 1:
                        // The title bar height is subtracted so the anchor ends just below the
                        // bar. For example, anchor top 1200 with bar height 150 scrolls to 1050.
                        binding.scrollView.smoothScrollTo(0, binding.tabOneAnchor.getTop() - binding.titleBarLayout.getHeight());
                        break;
                    case 2:
                        binding.scrollView.smoothScrollTo(0, binding.tabTwoAnchor.getTop() - binding.titleBarLayout.getHeight());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Written by the touch listener (true) and by tab selection (false), and read only in
     * scrollToTab.
     */
    boolean userScrolling = false;


    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(android.R.color.transparent);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    private io.reactivex.disposables.Disposable cartCountSubscription;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the cart-count subscription back to the same helper class it was passed to in
        // initViewObservable.
        me.goldze.mvvmhabit.a.c_2.b(cartCountSubscription);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is used here, so this must come after super.onCreate; onRefreshDone stops the
        // refresh again.
        binding.refreshLayout.startRefresh();
    }

    @Override
    public void initViewObservable() {
        // Listens for UpdateShoppingCarCountEvent. The subscription is kept so onDestroy can
        // release it.
        cartCountSubscription = me.goldze.mvvmhabit.a.b_2.a().b(UpdateShoppingCarCountEvent.class).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                updateCartCount((UpdateShoppingCarCountEvent) o);
            }

            public void updateCartCount(UpdateShoppingCarCountEvent event) throws Exception {
                binding.cartIcon.setSelected(event.count > 0);
                binding.cartCountText.setVisibility(event.count > 0 ? View.VISIBLE : View.GONE);
                // Counts above 99 read "99+". A count of zero or below hides the badge and
                // unselects the cart icon.
                binding.cartCountText.setText(event.count > 99 ? "99+" : ("" + event.count));
            }
        });
        me.goldze.mvvmhabit.a.c_2.a(cartCountSubscription);
        ((GoodsViewModel) viewModel).quantity.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only when loggedIn does quantity drive the switcher: child 0 for exactly 0,
                // child 1 for any other value.
                if (!loggedIn)
                    return;
                float quantity = ((ObservableFloat) sender).get();
                binding.quantitySwitcher.setDisplayedChild(quantity == 0f ? 0 : 1);
            }
        });

        ((GoodsViewModel) viewModel).goodsInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                GoodsInfoResponse goodsInfo = ((ObservableField<GoodsInfoResponse>) sender).get();

                if (!loggedIn) {
                    // The label text depends only on whether mappBuyerRemarks is null. The banner
                    // update below runs on every change, whatever loggedIn is.
                    binding.includeSpecLayout.priceText.setText(goodsInfo.mappBuyerRemarks == null ? "备注：" : "加工要求");
                    bindGoodsInfo(goodsInfo);
                }
                binding.banner.setData(R.layout.goods_detail_top_img_layout, goodsInfo.headImages, null);
            }
        });
    }

    /**
     * Builds new adapters on each call, so earlier spec and unit selections are discarded. The
     * spec list gets listener type 0 and the unit list type 1.
     */
    private void bindGoodsInfo(GoodsInfoResponse goodsInfo) {
        extendUnitSpecsAdapter = new UnitSpecsAdapter(goodsInfo.extendUnitSpecs);
        binding.includeSpecLayout.specList.setAdapter(extendUnitSpecsAdapter);
        extendUnitSpecsAdapter.setOnItemClickListener(new SpecSelectListener(0));
        extendUnitsAdapter = new UnitsAdapter();
        binding.includeSpecLayout.bannerList.setAdapter(extendUnitsAdapter);

        // Units come from the first spec only if the list is non-empty and that spec hasSpec.
        // Otherwise the unit group is hidden and its adapter stays empty.
        if (goodsInfo.extendUnitSpecs != null && goodsInfo.extendUnitSpecs.size() > 0 && goodsInfo.extendUnitSpecs.get(0).hasSpec) {
            extendUnitsAdapter.setItems(goodsInfo.extendUnitSpecs.get(0).extendUnits);
            binding.includeSpecLayout.contentGroup.setVisibility(View.VISIBLE);
        } else {
            binding.includeSpecLayout.contentGroup.setVisibility(View.GONE);
        }
        extendUnitsAdapter.setOnItemClickListener(new SpecSelectListener(1));
        binding.includeSpecLayout.secondaryImage.setOnClickListener(this);
        binding.includeSpecLayout.primaryImage.setOnClickListener(this);
        binding.includeSpecLayout.titleText.setOnClickListener(this);

        // A product quantity of 1 or less shows "1" and disables secondaryImage. A value such as
        // 2.5 is formatted by PriceFormatter and enables it.
        if (goodsInfo.getProductQty() <= 1f) {
            binding.includeSpecLayout.quantityInput.setText("1");
            binding.includeSpecLayout.secondaryImage.setEnabled(false);
        } else {
            binding.includeSpecLayout.quantityInput.setText(PriceFormatter.createFormatter().format(goodsInfo.getProductQty()));
            binding.includeSpecLayout.secondaryImage.setEnabled(true);
        }
        updateQuantityInputType();
    }

    @Override
    public void onRefreshDone() {
        super.onRefreshDone();
        binding.refreshLayout.finishRefreshing();
    }

    private int currentTabIndex = 0;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha grows linearly and reaches 1 at scrollY 300. For example, scrollY 150 gives
        // 127.5/255 = 0.5; 0.5 is not above 0.5, so the light back icon stays.
        float alpha = clamp((scrollY / 300f) * 255, 0f, 255f) / 255f;
        binding.titleBarLayout.setAlpha(alpha);
        binding.statusBarView.setAlpha(alpha);
        if (alpha > 0.5) {
            binding.backIcon.setImageResource(R.mipmap.icon_back);
            binding.backLayout.setBackgroundResource(android.R.color.transparent);
        } else {
            binding.backIcon.setImageResource(R.mipmap.icon_back_light);
            binding.backLayout.setBackgroundResource(R.drawable.shape_back_bg);
        }

        //非用户操作自动滑动时、滑动的时候不改变tab索引
        if (scrollY > oldScrollY) {
            // Downward scrolling picks the deepest anchor passed, each threshold being anchor top
            // minus title bar height. With anchors at 800 and 1600 and a bar of 100, the
            // thresholds are 700 and 1500, so scrollY 1000 selects tab 1.
            if (scrollY >= binding.tabTwoAnchor.getTop() - binding.titleBarLayout.getHeight()) {
                scrollToTab(2);
            } else if (scrollY >= binding.tabOneAnchor.getTop() - binding.titleBarLayout.getHeight()) {
                scrollToTab(1);
            } else {
                scrollToTab(0);
            }
        } else {
            // Upward scrolling uses <= checks. A position above the second threshold, such as 1600
            // in the example above, matches neither branch and leaves the tab unchanged.
            if (scrollY <= binding.tabOneAnchor.getTop() - binding.titleBarLayout.getHeight()) {
                scrollToTab(0);
            } else if (scrollY <= binding.tabTwoAnchor.getTop() - binding.titleBarLayout.getHeight()) {
                scrollToTab(1);
            }
        }
    }

    /**
     * Acts only during user-driven scrolling and only when the index changes. Updating
     * currentTabIndex makes repeated calls for the same tab no-ops.
     */
    public void scrollToTab(int index) {
        if (userScrolling && currentTabIndex != index) {
            binding.tabLayout.setScrollPosition(index, 0, true);
            currentTabIndex = index;
        }

    }

    /**
     * Bounds value to min..max; for example, clamp(400, 0, 255) returns 255 and clamp(-20, 0, 255)
     * returns 0.
     */
    public static float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    /************商品规格选择*************/
    public class SpecSelectListener implements BaseListAdapter.OnItemClickListener {
        /**
         * 0 for the spec list and 1 for the unit list; any other value makes clicks do nothing.
         */
        private int type;

        public SpecSelectListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseListAdapter adapter, int position) {
            if (type == 0) {
                // The adapter selection is set first so that getSelectedItem returns the clicked
                // spec, both for the view model and for updateQuantityInputType.
                extendUnitSpecsAdapter.setSelectedPosition(position);
                ((GoodsViewModel) viewModel).selectUnitSpecs((ExtendUnitSpecs) extendUnitSpecsAdapter.getSelectedItem());
                ExtendUnitSpecs item = (ExtendUnitSpecs) extendUnitSpecsAdapter.getItem(position);
                // If the spec has no units, the group is hidden but the unit adapter keeps its
                // previous items.
                if (item.hasSpec && item.extendUnits.size() > 0) {
                    extendUnitsAdapter.setItems(item.extendUnits);
                    binding.includeSpecLayout.contentGroup.setVisibility(View.VISIBLE);
                } else {
                    binding.includeSpecLayout.contentGroup.setVisibility(View.GONE);
                }
                updateQuantityInputType();
                // Empty or unparseable input counts as the minimum of 1.
                Float quantity = parseQuantity();
                DecimalFormat formatter = PriceFormatter.createFormatter();
                // Whole-number input rounds half up, so 2.5 becomes 3 and 2.4 becomes 2. Decimal
                // input is reformatted with PriceFormatter instead.
                if (binding.includeSpecLayout.quantityInput.getInputType() == InputType.TYPE_CLASS_NUMBER) {
                    binding.includeSpecLayout.quantityInput.setText(String.valueOf((int) (quantity + 0.5)));
                } else {
                    binding.includeSpecLayout.quantityInput.setText(formatter.format(quantity));
                }
                // Rewriting the text resets the cursor, so it is moved to the end.
                binding.includeSpecLayout.quantityInput.setSelection(binding.includeSpecLayout.quantityInput.getText().length());
            } else if (type == 1) {
                // A unit click only updates the selection and the view model; the quantity is left
                // as is.
                extendUnitsAdapter.setSelectedPosition(position);
                ((GoodsViewModel) viewModel).selectExtendUnits((ExtendUnits) extendUnitsAdapter.getSelectedItem());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Plus adds 1 and re-enables secondaryImage. Reduce steps down without going below 1: 2.5
        // becomes 1.5, 1.5 becomes 1 and disables it, and 0.5 is left unchanged but disabled.
        if (v.getId() == R.id.iv_plus) {
            float quantity = parseQuantity();
            quantity += 1f;
            binding.includeSpecLayout.quantityInput.setText(PriceFormatter.createFormatter().format(quantity));
            binding.includeSpecLayout.secondaryImage.setEnabled(true);
        } else if (v.getId() == R.id.iv_reduce) {
            float quantity = parseQuantity();
            if (quantity > 1f)
                quantity = Math.max(1f, quantity - 1f);
            binding.includeSpecLayout.secondaryImage.setEnabled(quantity > 1f);
            binding.includeSpecLayout.quantityInput.setText(PriceFormatter.createFormatter().format(quantity));
        } else if (v.getId() == R.id.tv_choose_remark) {
            showRemarkDialog();
        }
    }

    private com.d.a.b_2 remarkDialog;

    public void showRemarkDialog() {
        // The lambda routes dialog view clicks to onRemarkDialogAction, and the anonymous binder
        // fills the wheel from the current goodsInfo.
        remarkDialog = DialogHelper.showBottomDialog(GoodsDetailActivity.this, R.layout.goods_dialog_choose_remark_layout).a((holder, view, dialog) -> {
            onRemarkDialogAction(holder, view, dialog);
        }).a(new com.d.a.b.a_2() {
            @Override
            public void bindView(com.d.a.a.b_2 holder) {
                GoodsInfoResponse goodsInfo = ((GoodsViewModel) viewModel).goodsInfo.get();
                // Without goods info the wheel is left unfilled.
                if (goodsInfo == null) {
                    return;
                }
                WheelItemView wheelItemView = (WheelItemView) holder.getView(R.id.wv_remark);
                int remarkCount = goodsInfo.mappBuyerRemarks == null ? 0 : goodsInfo.mappBuyerRemarks.size();
                // The wheel has one more entry than there are remarks. Entry 0 is "无需求" and entry
                // i shows remark i-1, so 2 remarks give 3 entries.
                jsc.kit.wheel.base.b_2[] items = new jsc.kit.wheel.base.b_2[remarkCount + 1];
                items[0] = new jsc.kit.wheel.base.b_2("无需求");
                for (int i = 1; i < remarkCount + 1; i++) {
                    items[i] = new jsc.kit.wheel.base.b_2(goodsInfo.mappBuyerRemarks.get(i - 1).name);
                }
                wheelItemView.setItems(items);
            }
        }).a(new int[]{R.id.tv_cancel, R.id.tv_confirm}).a();
        remarkDialog.n();
    }

    private void onRemarkDialogAction(com.d.a.a.b_2 holder, View view, com.d.a.b_2 dialog) {
        // Only the confirm view changes the selection; every click, confirm or not, still reaches
        // dialog.a().
        if (view.getId() == R.id.tv_confirm) {
            GoodsInfoResponse goodsInfo = ((GoodsViewModel) viewModel).goodsInfo.get();
            if (goodsInfo == null) {
                return;
            }
            WheelItemView wheelItemView = (WheelItemView) holder.getView(R.id.wv_remark);
            int selectedIndex = wheelItemView.getSelectedIndex();
            // Index 0 sets specText to "无需求" and clears the remark. An index from 1 to the remark
            // count selects remark index-1. Any other index clears the remark and leaves specText
            // unchanged.
            if (selectedIndex == 0) {
                ((GoodsViewModel) viewModel).specText.set("无需求");
                viewModel.selectRemarks((MappBuyerRemarks) null);
            } else if (goodsInfo.mappBuyerRemarks != null && goodsInfo.mappBuyerRemarks.size() > 0 && selectedIndex <= goodsInfo.mappBuyerRemarks.size()) {
                MappBuyerRemarks remarks = goodsInfo.mappBuyerRemarks.get(selectedIndex - 1);
                // A non-zero scale is appended as a percentage; for example, name "A" with scale 5
                // gives "A(加工费5%)".
                if (remarks.scale != 0) {
                    ((GoodsViewModel) viewModel).specText.set(String.format("%s(加工费%s%%)", remarks.name, remarks.scale));
                } else {
                    ((GoodsViewModel) viewModel).specText.set(remarks.name);
                }
                viewModel.selectRemarks(remarks);
            } else {
                viewModel.selectRemarks((MappBuyerRemarks) null);
            }
        }
        dialog.a();
    }

    /**
     * The parsed value is not bounded, so a typed 0 or negative number is returned as is.
     */
    private float parseQuantity() {
        try {
            return Float.parseFloat(binding.includeSpecLayout.quantityInput.getText().toString());
        } catch (NumberFormatException e) {
            return 1f;
        }
    }

    private void updateQuantityInputType() {
        // A selected spec whose unit is "KG", in any letter case, allows decimals. With no
        // selection or any other unit, input is whole numbers only.
        if (extendUnitSpecsAdapter.getSelectedItem() != null &&
                "KG".equalsIgnoreCase(((ExtendUnitSpecs) extendUnitSpecsAdapter.getSelectedItem()).unit)) {
            binding.includeSpecLayout.quantityInput.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        } else {
            binding.includeSpecLayout.quantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }
}
