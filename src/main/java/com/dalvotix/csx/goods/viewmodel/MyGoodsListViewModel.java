/*
 * Backs a grouped product list that shows either category groups or the favourite list, chosen by
 * mode (1 for categories, any other value for favourites). Each load flattens the server reply
 * into one list of GoodsGroupBean in which a type-0 header comes before the type-1 products of its
 * category. The loader then posts that list to groupList and rebuilds groupItems and the floating
 * title list from it. An empty or null reply switches editMode on, and any other reply switches it
 * off; deleting a favourite reloads the favourite list.
 */
package com.dalvotix.csx.goods.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableList;

import com.dalvotix.csx.base.api2.CartApi;
import com.dalvotix.csx.base.api2.GoodsApi;
import com.dalvotix.csx.base.bean.GoodsGroupBean;
import com.dalvotix.csx.base.bean.response.GoodsCategoryResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsFavResultResponse;
import com.dalvotix.csx.base.bean.response.GoodsInfoResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.goods.BR;
import com.dalvotix.csx.goods.R;
import com.dalvotix.csx.goods.ui.items.GoodsProductItem;
import com.dalvotix.csx.goods.ui.items.SelectableCodeItem;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupItemViewModel;
import com.dalvotix.csx.goods.viewmodel.item.GoodsGroupTitleViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;

public class MyGoodsListViewModel extends BaseViewModel {
    public MutableLiveData<CartItemViewModel> uiChangeEvent = new MutableLiveData<>();

    /**
     * alldata
     */
    public MutableLiveData<List<GoodsGroupBean>> groupList = new MutableLiveData<>();

    public MutableLiveData<GoodsGroupBean> selectedGroup = new MutableLiveData<>();

    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Must be set before refreshCommand runs; it picks the loader and is passed to every group
     * item.
     */
    public int mode;

    /**
     * Receives each bean passed to selectGroup.
     */
    public MutableLiveData<GoodsGroupBean> selectedItem = new MutableLiveData<>();

    public ObservableList<GoodsGroupItemViewModel> groupItems;
    /**
     * Header beans of type 0 use the title layout; every other type uses the shopping-list row
     * layout.
     */
    public ItemBinding<GoodsGroupItemViewModel> groupItemBinding = ItemBinding.of(new OnItemBind<GoodsGroupItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, GoodsGroupItemViewModel viewModel) {
            if (viewModel.group.get().type == 0) {
                itemBinding.set(BR.viewModel, R.layout.goods_item_group_title_layout);
            } else {
                itemBinding.set(BR.viewModel, R.layout.goods_item_often_shopping_list_layout);
            }
        }
    });

    public GoodsProductItem itemPresenter = new GoodsProductItem();

    /**
     * 标题
     */
    public final ObservableList<GoodsGroupTitleViewModel> floatItems = new ObservableArrayList<>();
    public final ItemBinding<GoodsGroupTitleViewModel> floatItemBinding = ItemBinding.of(BR.viewModel, R.layout.goods_shopping_list_float_title_layout);
    public final SelectableCodeItem floatHandler = new SelectableCodeItem();

    /**
     * 初始化界面
     */
    public MyGoodsListViewModel(Application application) {
        super(application);
        groupItems = new ObservableArrayList<>();
    }

    /**
     * Runs the loader that matches the current mode.
     */
    public b_2 refreshCommand = new b_2(this::loadByMode); //刷新命令

    private void loadByMode() {
        if (mode == 1) {
            loadCategoryGroups();
        } else {
            loadFavGroups();
        }
    }

    private static void navigateToSignIn() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/sign/In").navigation();
    }

    public b_2 loginCommand = new b_2(MyGoodsListViewModel::navigateToSignIn); //跳转登录

    /**
     * create edit command
     */
    public b_2 createEditCommand(boolean data) {
        // Each call returns a new command bound to the given flag; for example,
        // createEditCommand(true) turns edit mode on when it runs.
        return new b_2(() -> setEditMode(data));
    }

    /**
     * 设置编辑模式
     */
    private void setEditMode(boolean data) {
        editMode.set(data);
    }

    public void loadCategoryGroups() {
        // The user's role chooses between the two channel ids sent with the request.
        String channelId = UserManager.getInstance().isSmallBRole() ? "1003" : "1001";

        GoodsApi.fetchCategoryGroups(j(), channelId, 50, new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<GoodsCategoryResultResponse>>>(MyGoodsListViewModel.this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<GoodsCategoryResultResponse>> response) {
                // editMode is decided before the null check, so a null reply also turns it on.
                if (response.getResult() == null || response.getResult().size() == 0) {
                    setEditMode(true);
                } else {
                    setEditMode(false);
                }

                // A null reply returns here and keeps the previous lists, while an empty reply
                // goes on and clears them below.
                if (response.getResult() == null) {
                    return;
                }


                // groupList is posted, but the observable lists below are changed in place right
                // away.
                List<GoodsGroupBean> data = buildGroupList(response.getResult()); //总数据
                groupList.postValue(data);

                floatItems.clear(); //浮动标题
                groupItems.clear();

                // i is the bean's position in the flattened list, with headers counted.
                for (int i = 0; i < data.size(); i++) {
                    groupItems.add(new GoodsGroupItemViewModel(MyGoodsListViewModel.this, data.get(i), mode, i));
                    if (data.get(i).type == 0) { //浮动title
                        floatItems.add(new GoodsGroupTitleViewModel(MyGoodsListViewModel.this, data.get(i)));
                    }
                }

            }
        });
    }

    /**
     * Example: category A with two products and category B with none gives [A header, A product, A
     * product, B header], so groupItems gets 4 entries and floatItems gets 2.
     */
    private List<GoodsGroupBean> buildGroupList(List<GoodsCategoryResultResponse> data) {
        List<GoodsGroupBean> groups = new ArrayList<>();

        //构建数据
        for (GoodsCategoryResultResponse item : data) {
            groups.add(new GoodsGroupBean(0, item.categoryCode, item.categoryName)); //add group

            // A category without products still keeps its header, so it still gets a floating
            // title.
            if (item.productList == null || item.productList.size() == 0) {
                continue;
            }
            for (GoodsInfoResponse product : item.productList) {
                GoodsGroupBean bean = new GoodsGroupBean(1, item.categoryCode, item.categoryName);
                bean.product = product;
                groups.add(bean);
            }
        }
        return groups;
    }

    /**
     * Follows the same flow as loadCategoryGroups, but the reply is grouped by first-level
     * category.
     */
    public void loadFavGroups() {
        String channelId = UserManager.getInstance().isSmallBRole() ? "1003" : "1001";

        CartApi.fetchFavGroups(j(), channelId, new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<GoodsFavResultResponse>>>(MyGoodsListViewModel.this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<GoodsFavResultResponse>> response) {
                if (response.getResult() == null || response.getResult().size() == 0) {
                    setEditMode(true);
                } else {
                    setEditMode(false);
                }

                if (response.getResult() == null) {
                    return;
                }

                List<GoodsGroupBean> data = buildFavGroupList(response.getResult());
                groupList.postValue(data);

                floatItems.clear();
                groupItems.clear();

                for (int i = 0; i < data.size(); i++) {
                    groupItems.add(new GoodsGroupItemViewModel(MyGoodsListViewModel.this, data.get(i), mode, i));

                    if (data.get(i).type == 0) { //add the title item
                        floatItems.add(new GoodsGroupTitleViewModel(MyGoodsListViewModel.this, data.get(i)));
                    }
                }

            }
        });
    }

    /**
     * Each group yields a header keyed by firstCategoryCode, followed by one row per favourite
     * that copies the header's code and name.
     */
    private List<GoodsGroupBean> buildFavGroupList(List<GoodsFavResultResponse> data) {
        List<GoodsGroupBean> groups = new ArrayList<>();

        for (GoodsFavResultResponse item : data) {
            groups.add(new GoodsGroupBean(0, item.firstCategoryCode, item.firstCategoryName));

            if (item.cusFavResList == null || item.cusFavResList.size() == 0) {
                continue;
            }

            for (GoodsInfoResponse cusFavRes : item.cusFavResList) {
                GoodsGroupBean bean = new GoodsGroupBean(1, item.firstCategoryCode, item.firstCategoryName);
                bean.product = cusFavRes;
                groups.add(bean);
            }

        }
        return groups;
    }

    /**
     * Posts the bean rather than setting it, and leaves edit mode.
     */
    public void selectGroup(GoodsGroupBean data) {
        selectedItem.postValue(data);
        editMode.set(false);
    }

    /**
     * On success it reloads with loadFavGroups, whatever value mode holds.
     */
    public void deleteFavItem(String productCode, String merchantCode) {
        CartApi.removeFavorite(j(), productCode, merchantCode, new BaseObserver(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2 response) {
                me.goldze.mvvmhabit.d.m.a("删除成功");
                loadFavGroups(); //刷新常购列表

            }
        });
    }
}
