/*
 * Builds the bindable state for one product group row in the goods list, plus one
 * GoodsSpecItemViewModel for each product spec. The constructor stores the group and its index,
 * records whether position is 0, copies the login state into priceVisible, and then builds the
 * spec rows, which read priceVisible for their prices. The commands open the product detail page,
 * push the group into selectedGroup on e() unless the row is expanded, or flip expanded.
 */
package com.dalvotix.csx.goods.viewmodel.item;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ObservableInt;

import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.base.bean.response.ProductMultiSpecs;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.ResourceIds;
import com.dalvotix.csx.goods.ui.items.MultiSpecPriceItem;
import com.dalvotix.csx.goods.viewmodel.MyGoodsListViewModel;

public class GoodsGroupItemViewModel extends me.goldze.mvvmhabit.base.e_2<MyGoodsListViewModel> {

    public ObservableField<GoodsGroupBean> group = new ObservableField<>();

    public ObservableBoolean expanded = new ObservableBoolean(false);

    public ObservableField<String> title = new ObservableField<>();

    public ObservableBoolean priceVisible = new ObservableBoolean();

    public ObservableInt index = new ObservableInt();

    public me.goldze.mvvmhabit.binding.a.b_2 clickCommand;

    public ObservableBoolean showTopLine = new ObservableBoolean();

    public me.goldze.mvvmhabit.binding.a.b_2 clickedCommand;

    public me.goldze.mvvmhabit.binding.a.b_2 toggleCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> toggleExpanded());

    public ObservableList<GoodsSpecItemViewModel> specItems = new ObservableArrayList<>();

    /**
     * Each spec row is inflated from goods_item_sub_spec_layout and bound to that layout's
     * viewModel variable.
     */
    public me.tatarka.bindingcollectionadapter2.ItemBinding<GoodsSpecItemViewModel> specItemBinding = me.tatarka.bindingcollectionadapter2.ItemBinding.of(BR.viewModel, ResourceIds.Layout.goods_item_sub_spec_layout);

    public MultiSpecPriceItem adapter = new MultiSpecPriceItem();

    public CartItemViewModel productViewModel;

    /**
     * group must not be null, because its product is read before any check; index is stored for
     * binding, while position only decides showTopLine.
     */
    public GoodsGroupItemViewModel(MyGoodsListViewModel vm, GoodsGroupBean group, int index, int position) {
        super(vm);
        this.clickedCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> openDetail());
        this.clickCommand = new me.goldze.mvvmhabit.binding.a.b_2<>(() -> selectGroup());
        this.group.set(group);
        this.index.set(index);
        this.showTopLine.set(position == 0);
        // This must stay before the spec loop, because each GoodsSpecItemViewModel reads
        // priceVisible once in its constructor to build its price strings.
        this.priceVisible.set(UserManager.getInstance().isLoggedIn());

        // A group with no product, or with no spec list, gets an empty specItems list.
        if(group.product != null && group.product.productMultiSpecs!=null){
            for (ProductMultiSpecs spec : group.product.productMultiSpecs) {
                this.specItems.add(new GoodsSpecItemViewModel(this, spec));
            }
        }

        productViewModel = new CartItemViewModel<>(e(), group.product, 1, ((MyGoodsListViewModel) e()).uiChangeEvent);

    }

    private void openDetail(){
        // Nothing happens without a group or a product; otherwise the detail route gets that
        // product's agreementDcCode and productCode.
        if(group.get()==null || group.get().product==null){
            return;
        }
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/goods/detail")
                .withString("agreementDcCode", group.get().product.agreementDcCode)
                .withString("productCode", group.get().product.productCode)
                .navigation();
    }

    private void selectGroup() {
        if (expanded.get()) {
            return;
        }
        e().selectedGroup.setValue(group.get());
    }

    private void toggleExpanded() {
        expanded.set(!expanded.get());
    }
}
