/*
 * Binds CMS page rows in a RecyclerView and adds the wiring that data binding alone does not give
 * two component types: an image carousel (type 1) and a scrolling text banner (type 8). For both,
 * the row's PageComponents resource list is turned into parallel lists. A tap maps the clicked
 * position back to the same resource and hands it to the row's view model through bindResources.
 */
package com.dalvotix.csx.home.adapter;

import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.xbanner.XBanner;
import com.dalvotix.csx.base.util.ImageLoader;
import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse.PageComponents;
import com.dalvotix.csx.home.bean.CmsResultResponse.Resources;
import com.dalvotix.csx.home.binding.BaseBannerBinding;
import com.dalvotix.csx.home.binding.BaseIconBannerBinding;
import com.dalvotix.csx.home.viewmodel.component.ComponentViewModel;

import java.util.ArrayList;
import java.util.List;

public class CmsItemBinder extends me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<ComponentViewModel> {
    /**
     * Assigned by HomeFragment.initView from its own fragment manager.
     */
    public FragmentManager fragmentManager;

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ComponentViewModel viewModel) {
        // The base call binds the view model to the layout first; the code below only adds data
        // and listeners that the layout cannot express.
        super.onBindBinding(binding, variableId, layoutRes, position, viewModel);
        PageComponents components = viewModel.components.get();
        // Other component types need nothing beyond the base binding, so they fall through. The
        // casts hold only because HomeViewModel.itemBinding maps type 1 to the banner layout and
        // type 8 to the broadcast layout.
        switch (viewModel.getComponentType()) {
            case 1:
                assert components != null;
                bindBanner(viewModel, (BaseBannerBinding) binding, components);
                break;
            case 8:
                assert components != null;
                bindTextBanner(viewModel, (BaseIconBannerBinding) binding, components);
                break;
        }
    }

    private void bindBanner(ComponentViewModel viewModel, BaseBannerBinding binding,
                            PageComponents components) {
        // Without resources the carousel is left as it was, with no image loader, data or click
        // listener set.
        if (components.resources == null) {
            return;
        }
        binding.bannerView.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Resources resources = (Resources) model;
                // fillet 1 gives a corner radius of 5; 0 or any other value gives square corners.
                int radius = components.fillet == 1 ? 5 : 0;
                new ImageLoader.Builder()
                        .setPlaceholder(HomeR.HomeDimen.empty_placeholder_big)
                        .setRadius(radius)
                        .setScaleType(ImageView.ScaleType.CENTER_CROP)
                        .setImageView((ImageView) view)
                        .setUrl(resources.resourceImgUrl)
                        .load();
            }
        });
        // Names are gathered in the same order as components.resources, so index i of both lists
        // refers to the same resource.
        List<String> list = new ArrayList<>();
        for (Resources resources : components.resources) {
            list.add(resources.resourceName);
        }
        binding.bannerView.setData(components.resources, list);

        binding.bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // position indexes the components.resources list captured at bind time; a later
                // rebind replaces this listener with one that holds the new list.
                viewModel.bindResources(components.resources.get(position));
            }
        });
    }

    private void bindTextBanner(ComponentViewModel viewModel,
                                BaseIconBannerBinding binding,
                                PageComponents components) {
        if (components.resources == null) {
            return;
        }
        // The scrolling text uses remarks, not resourceName. The list order matches
        // components.resources, so a clicked position maps straight back to its resource.
        List<String> list = new ArrayList<>();
        for (Resources resources : components.resources) {
            list.add(resources.remarks);
        }
        binding.bannerTextView.setDatas(list);
        binding.bannerTextView.setItemOnClickListener(new com.superluo.textbannerlibrary.a_2() {
            @Override
            public void a(String content, int position) {
                viewModel.bindResources(components.resources.get(position));
            }
        });
    }
}
