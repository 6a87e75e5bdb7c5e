/*
 * Hosts the five-tab main screen. setUpTabs builds the bottom tab bar, creates the tab fragments
 * through ARouter, loads them into the ViewPager and passes the pager to the tab controller.
 * registerRxBus subscribes to two bus events: one switches the pager page and the other passes a
 * cart count to the tab controller. onDestroy releases both subscriptions. A back press finishes
 * the activity only when it follows another within BACK_INTERVAL.
 */
package com.dalvotix.csx.main.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.base.eventbean.MainTabChangeEvent;
import com.dalvotix.csx.base.eventbean.UpdateShoppingCarCountEvent;
import com.dalvotix.csx.main.BindingVariables;
import com.dalvotix.csx.main.R;
import com.dalvotix.csx.main.databinding.AbstractMainActivityBinding;
import com.dalvotix.csx.main.ui.adapter.MainPagerAdapter;
import com.dalvotix.csx.main.viewmodel.MainViewModel;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.d.m;
import me.majiajie.pagerbottomtabstrip.c_2;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity<AbstractMainActivityBinding, MainViewModel> {
    /**
     * Result of the tab builder chain in setUpTabs; the cart-count subscriber reads it later.
     */
    private c_2 navigationController;
    private Disposable tabChangeDisposable;
    private Disposable cartCountDisposable;
    private ArrayList<Fragment> fragments;
    private long lastBackPressTime;//用户上次按返回键的时间 --
    private final long BACK_INTERVAL = 1000;//双击退出时间间隔 ms

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.main_activity_main;
    }

    @Override
    public int initVariableId() {
        // Must equal BindingVariables.viewModelId, or MainActivityBindingImpl.setVariable ignores
        // the value and returns false.
        return BindingVariables.viewModelId;
    }

    @Override
    protected int getStatusBarColor() {
        return super.getStatusBarColor();
    }

    @Override
    public void initData() {
        // The handlers use navigationController and the ViewPager, which setUpTabs sets up
        // right after this call.
        registerRxBus();
        setUpTabs();
    }

    @Override
    protected ViewGroup findStatusContainer() {
        return null;
    }

    private void createTabFragments() {

        // Fragments come from router paths. List order must match the tab order in
        // setUpTabs, because index 3 is the cart tab.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build("/home/Home").navigation();
        Fragment categoryFragment = (Fragment)ARouter.getInstance().build("/goods/Category").navigation();
        Fragment regularShoppingFragment = (Fragment)ARouter.getInstance().build("/goods/OftenShoppingList").navigation();
        Fragment shoppingCarFragment = (Fragment) ARouter.getInstance().build("/shoppingCar/Home").navigation();
        Fragment mineFragment = (Fragment) ARouter.getInstance().build("/user/Home").navigation();

        fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(categoryFragment);
        fragments.add(regularShoppingFragment);
        fragments.add(shoppingCarFragment);
        fragments.add(mineFragment);
    }

    private void setUpTabs() {

        //颜色选择
        int color = getResources().getColor(R.color.main_color);

        // Tabs are added in the order home, category, regular shopping list, cart and mine, all
        // using main_color; positions 0 to 4 are the indices that tab events and the fragments
        // list use.
        navigationController = binding.pageNavigationView.a().
                a(R.drawable.main_tab_index, R.drawable.main_tab_index_selected, "首页", color).
                a(R.drawable.main_tab_category, R.drawable.main_tab_category_selected, "分类", color).
                a(R.drawable.main_tab_regular_shopping, R.drawable.main_tab_regular_shopping_selected, "常购清单", color).
                a(R.drawable.main_tab_shopping_car, R.drawable.main_tab_shopping_car_selected, "购物车", color).
                a(R.drawable.main_tab_mine, R.drawable.main_tab_mine_selected, "我的", color).
                a(ContextCompat.getColor(this, R.color.textColorVice)).
                a();

        //将各个Fragment引入管理器
        createTabFragments();

        // createTabFragments must fill fragments before the adapter is built.
        binding.viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),fragments));
        // With five pages, any limit of 4 or more keeps every page loaded from any position, so
        // tab fragments keep their views while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(5);
        //和viewPager进行绑定
        navigationController.a(binding.viewPager);
    }


    public void registerRxBus() {
        tabChangeDisposable = me.goldze.mvvmhabit.a.b_2.a().a(MainTabChangeEvent.class)
                .subscribe(new Consumer<MainTabChangeEvent>() {
                    @Override
                    public void accept(MainTabChangeEvent mainTabChangeEvent) throws Exception {
                        // tabIndex follows the fragments list order; for example, 3 selects the
                        // cart page.
                        binding.viewPager.setCurrentItem(mainTabChangeEvent.tabIndex);
                    }
                });

        cartCountDisposable = me.goldze.mvvmhabit.a.b_2.a().a(UpdateShoppingCarCountEvent.class)
                .subscribe(new Consumer<UpdateShoppingCarCountEvent>() {
                    @Override
                    public void accept(UpdateShoppingCarCountEvent updateShoppingCarCountEvent) throws Exception {
                        navigationController.a(3,updateShoppingCarCountEvent.count);
                    }
                });
        // Each disposable handed to c_2.a here is handed to c_2.b in onDestroy, so a new
        // subscription needs both calls.
        me.goldze.mvvmhabit.a.c_2.a(tabChangeDisposable);
        me.goldze.mvvmhabit.a.c_2.a(cartCountDisposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        me.goldze.mvvmhabit.a.c_2.b(tabChangeDisposable);
        me.goldze.mvvmhabit.a.c_2.b(cartCountDisposable);
        me.goldze.mvvmhabit.a.c_2.a();
    }

    @Override
    protected boolean onBackKeyPressed() {
        long currentBackPressTime = System.currentTimeMillis();
        // Example: presses at 10000 and 10600 ms differ by 600, which is under 1000, so the
        // activity finishes. A press at 12000 ms instead only stores the time and shows the hint.
        // The first press compares against 0 and always shows the hint.
        if (currentBackPressTime-lastBackPressTime < BACK_INTERVAL) {
            finish();
        } else {
            lastBackPressTime = currentBackPressTime;
            m.a("再按一次，退出应用");
        }
        return false;
    }


}
