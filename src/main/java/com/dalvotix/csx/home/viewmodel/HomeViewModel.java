/*
 * Holds and drives the state of one CMS page. refreshData fetches the page and, for a logged-in
 * user, the list of customer accounts. cmsPageCallback turns each page component into a typed row
 * view model in items, and itemBinding and cmsItemBinder give each row its layout and extra
 * wiring. Taps arrive through the commands and onResourceClick, which routes by resourceLinkType.
 * Anything that needs the fragment, such as dialogs, toasts and the page title, goes out through
 * the MutableLiveData fields that HomeFragment observes.
 */
package com.dalvotix.csx.home.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.response.CurrentSapResponse;
import com.dalvotix.csx.base.eventbean.ChooseSapEvent;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.ui.activity.CommonWebViewActivity;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;
import com.dalvotix.csx.home.HomeConstants;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents;
import com.dalvotix.csx.home.bean.CmsResultResponse.Resources;
import com.dalvotix.csx.home.request.CmsPageRequest;
import com.dalvotix.csx.home.adapter.CmsItemBinder;
import com.dalvotix.csx.home.fragment.HomeFragment;
import com.dalvotix.csx.home.viewmodel.component.BannerViewModel;
import com.dalvotix.csx.home.viewmodel.component.ButtonListViewModel;
import com.dalvotix.csx.home.viewmodel.component.CategoryListViewModel;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsHorizontalListViewModel;
import com.dalvotix.csx.home.viewmodel.component.GoodsVerticalListViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image1ListViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image2ListViewModel;
import com.dalvotix.csx.home.viewmodel.component.Image3ListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class HomeViewModel extends BaseViewModel {

    /**
     * Set by HomeFragment.initView from its arguments before any refresh; a root page keeps false
     * here and a null subPageCode.
     */
    public boolean subPage;
    public String subPageCode;

    public MutableLiveData<CartItemViewModel> dialogEvent = new MutableLiveData<>();
    public MutableLiveData<String> toastEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> switchTabEvent = new MutableLiveData<>();
    public MutableLiveData<CmsResultResponse> pageResponse = new MutableLiveData<>();

    /**
     * Updated only when the customer fetch returns an account flagged as current; otherwise it
     * keeps its last value.
     */
    public ObservableField<CurrentSapResponse> currentSap = new ObservableField<>();
    public ObservableBoolean loginState = new ObservableBoolean();

    /**
     * Rebuilt by cmsPageCallback on each successful load, in the order of pageComponents.
     */
    public final ObservableList<ComponentViewModel> items = new ObservableArrayList<>();
    public final CmsItemBinder cmsItemBinder = new CmsItemBinder();
    public final ItemBinding<ComponentViewModel> itemBinding = ItemBinding.of(
            new OnItemBind<ComponentViewModel>() {
                @Override
                public void onItemBind(ItemBinding itemBinding, int position, ComponentViewModel item) {
                    // The value is cast to Integer and mapped to one layout each for 1 to 10,
                    // using the same numbering as the componentType switch in cmsPageCallback.
                    // HomeConstants.STATE_READY is passed as the binding variable id for every
                    // layout.
                    switch ((Integer) item.c()) {
                        case 1:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_banner_layout);
                            break;
                        case 2:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_img_1_layout);
                            break;
                        case 3:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_img_2_layout);
                            break;
                        case 4:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_title_layout);
                            break;
                        case 5:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_btn_layout);
                            break;
                        case 6:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_goods_h_layout);
                            break;
                        case 7:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_img_3_layout);
                            break;
                        case 8:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_boadcast_layout);
                            break;
                        case 9:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_goods_v_layout);
                            break;
                        case 10:
                            itemBinding.set(HomeConstants.STATE_READY,
                                    HomeR.LayoutRes.home_item_category_layout);
                            break;
                    }
                }
            }
    );

    /**
     * The sign-in and search commands only navigate by ARouter path; the refresh command reloads
     * through refreshData.
     */
    public me.goldze.mvvmhabit.binding.a.b_2 signInCommand = new me.goldze.mvvmhabit.binding.a.b_2(() -> navigateToSignIn());
    public me.goldze.mvvmhabit.binding.a.b_2 searchCommand = new me.goldze.mvvmhabit.binding.a.b_2(() -> navigateToSearch());
    public me.goldze.mvvmhabit.binding.a.b_2 refreshCommand = new me.goldze.mvvmhabit.binding.a.b_2(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            refreshData();
        }
    });

    /**
     * The same disposable is passed to me.goldze.mvvmhabit.a.c_2.a in c() and to me.goldze.mvvmhabit.a.c_2.b in d().
     */
    private io.reactivex.disposables.Disposable loginDisposable;

    private static void navigateToSignIn() {
        ARouter.getInstance().build("/sign/In").navigation();
    }

    private static void navigateToSearch() {
        ARouter.getInstance().build("/goods/search").navigation();
    }

    /**
     * Seeds loginState from UserManager, so bindings show the right state before any LoginEvent
     * arrives.
     */
    public HomeViewModel(Application application) {
        super(application);
        //登录状态
        loginState.set(UserManager.getInstance().isLoggedIn());
    }

    @Override
    public void c() {
        //登录事件
        loginDisposable = me.goldze.mvvmhabit.a.b_2.a()
                .a(LoginEvent.class)
                .subscribe(event -> {
                    onLogin((LoginEvent) event);
                });
        me.goldze.mvvmhabit.a.c_2.a(loginDisposable);
    }

    private void onLogin(LoginEvent event) throws Exception {
        // The login state is updated first, then the page and the account list reload. A logout
        // also reloads the page, and the account fetch is skipped once no user bean remains.
        loginState.set(event.isLogin);
        refreshData();
    }

    @Override
    public void d() {
        me.goldze.mvvmhabit.a.c_2.b(loginDisposable);
    }

    public void refreshData() {
        //刷新购物车数量
        me.goldze.mvvmhabit.a.a_2.a().a("key_refresh_shopping_car_count");
        // For example, a sub page opened from a resource loads that resource's code as the channel
        // with type 2, while the root page loads a null channel code with type 1.
        loadCmsPage(subPageCode, subPage ? 2 : 1);
    }

    public void loadCmsPage(String channelCode, int channelType) {
        // The page request is always sent; the account fetch below needs a user bean and is
        // skipped without one.
        CmsPageRequest.requestCmsPage(j(), channelCode, channelType,
                cmsPageCallback());

        if (UserManager.getInstance().getUserBean() == null) {
            return;
        }
        // The user id is turned into a string by concatenating it with an empty string.
        UserApi.fetchCurrentSap(j(), "" + UserManager.getInstance().getUserBean().id,
                new BaseObserver<me.goldze.mvvmhabit.c.a_2<List<CurrentSapResponse>>>(this) {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2<List<CurrentSapResponse>> r) {
                        // A null or empty result leaves sapList and currentSap as they were.
                        if (r.getResult() == null || r.getResult().size() == 0) {
                            return;
                        }

                        sapList = r.getResult();
                        // Only the first account with currentCusFlg 1 is taken: it becomes
                        // currentSap, is stored in UserManager, and a ChooseSapEvent is handed on.
                        // If no account is flagged, only sapList changes.
                        for (CurrentSapResponse sap : r.getResult()) {
                            if (sap.currentCusFlg == 1) {//当前客户
                                currentSap.set(sap);
                                UserManager.getInstance().setCurrentSap(sap);
                                me.goldze.mvvmhabit.a.b_2.a().b(new ChooseSapEvent());
                                break;
                            }
                        }
                    }
                });
    }

    private BaseObserver cmsPageCallback() {
        return new BaseObserver<me.goldze.mvvmhabit.c.a_2<CmsResultResponse>>(this) {
            @Override
            public void onSuccess(me.goldze.mvvmhabit.c.a_2<CmsResultResponse> r) {
                // Published before the null checks, so observers also see a null result.
                pageResponse.setValue(r.getResult());
                HomeViewModel.this.b(0);
                // Without components the old rows stay; items is cleared only once a new list is
                // in hand.
                if (r.getResult() == null
                        || r.getResult().pageComponents == null) {
                    return;
                }
                items.clear();
                List<PageComponents> list = r.getResult().pageComponents;
                for (PageComponents components : list) {
                    switch (components.componentType) {
                        // A banner without resources would have nothing to show, so it gets no
                        // row. Types 4 and 8 use the plain ComponentViewModel, and unknown types
                        // are skipped.
                        case 1:
                            if (components.resources != null
                                    && components.resources.size() > 0) {
                                items.add(new BannerViewModel(HomeViewModel.this, components));
                            }
                            break;
                        case 2:
                            items.add(new Image1ListViewModel(HomeViewModel.this, components));
                            break;
                        case 3:
                            items.add(new Image2ListViewModel(HomeViewModel.this, components));
                            break;
                        case 4:
                            items.add(new ComponentViewModel(HomeViewModel.this, components));
                            break;
                        case 5:
                            items.add(new ButtonListViewModel(HomeViewModel.this, components));
                            break;
                        case 6:
                            items.add(new GoodsHorizontalListViewModel(HomeViewModel.this, components));
                            break;
                        case 7:
                            items.add(new Image3ListViewModel(HomeViewModel.this, components));
                            break;
                        case 8:
                            items.add(new ComponentViewModel(HomeViewModel.this, components));
                            break;
                        case 9:
                            items.add(new GoodsVerticalListViewModel(HomeViewModel.this, components));
                            break;
                        case 10:
                            items.add(new CategoryListViewModel(HomeViewModel.this, components));
                            break;
                    }
                }
            }
        };
    }

    public void selectSap(CurrentSapResponse sap) {
        // A null choice sends nothing. Once the server accepts the new sub-customer code,
        // refreshData reloads the page and the account list, and the newly flagged account then
        // becomes currentSap.
        if (sap == null) return;
        UserApi.updateCurrentSubCus(j(), sap.sapSubCusCode,
                new BaseObserver(this) {
                    @Override
                    public void onSuccess(me.goldze.mvvmhabit.c.a_2 response) {
                        refreshData();
                    }
                });
    }

    /**
     * Filled by the account fetch in loadCmsPage and read by HomeFragment's picker; it stays null
     * until the first non-empty result.
     */
    public List<CurrentSapResponse> sapList;

    public void callPhone(String phone) {
        // postValue lets this be called off the main thread; HomeFragment shows the number as a
        // toast.
        toastEvent.postValue(phone);
    }

    public void onResourceClick(PageComponents item, Resources resources) {
        if (resources == null) return;
        // Link types other than 1 to 7 do nothing.
        switch (resources.resourceLinkType) {
            case 1:// 1 分类
                // Category: hands resourceCode over under the default-category key, then a
                // MainTabChangeEvent for tab 1.
                me.goldze.mvvmhabit.a.a_2.a()
                        .a(resources.resourceCode,
                                "token_default_category_key");
                me.goldze.mvvmhabit.a.b_2.a()
                        .a(new MainTabChangeEvent(1));
                break;
            case 2:// 2 商品
                // With no page loaded, the code is empty; a logged-in user with the small-B role
                // gets the page's locationCode, and anyone else gets agreementDcCode. Either value
                // is sent under the agreementDcCode extra.
                String locationCode = pageResponse.getValue() == null ? ""
                        : UserManager.getInstance().isLoggedIn() && UserManager.getInstance().isSmallBRole() ?
                        pageResponse.getValue().locationCode : pageResponse.getValue().agreementDcCode;
                ARouter.getInstance()
                        .build("/goods/detail")
                        .withString("agreementDcCode", locationCode)
                        .withString("productCode", resources.resourceCode).navigation();
                break;
            case 3:// 3 聚合页
                // Opens another HomeFragment as a sub page: HomeFragment.initView reads these
                // keys, and refreshData then loads resourceCode as the channel with type 2.
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_sub_page", true);
                bundle.putString("sub_page_code", resources.resourceCode);
                a(HomeFragment.class.getCanonicalName(), bundle);
                break;
            case 4:// 4 H5
                // An empty link URL opens nothing.
                if (!TextUtils.isEmpty(resources.resourceLinkUrl)) {
                    Bundle web = new Bundle();
                    web.putString("loadUrl", resources.resourceLinkUrl);
                    a(CommonWebViewActivity.class, web);
                }
                break;
            case 5:// 5 点单
                // Ordering: hands on a MainTabChangeEvent for tab 2.
                me.goldze.mvvmhabit.a.b_2.a().a(new MainTabChangeEvent(2));
                break;
            case 6: //6 电话
                // Small-B users get the shop's own contact number, and nothing happens when it is
                // empty; other roles get a fixed number.
                if (UserManager.getInstance().isSmallBRole()) {
                    String bdMobile = UserManager.getInstance().getShopUserInfo().bdMobile;
                    if (!TextUtils.isEmpty(bdMobile)) {
                        callPhone(bdMobile);
                    }
                } else {
                    callPhone("13800000000");
                }
                break;
            case 7:
                // Reuses the bundle variable declared in case 3, since all switch cases share one
                // scope; a new Bundle is assigned, so nothing from case 3 carries over.
                bundle = new Bundle();
                bundle.putString("loadUrl", "https://test.store.example/static/index.html");
                a(CommonWebViewActivity.class, bundle);
                break;
        }
    }
}
