/*
 * Base for each home page component view model. It keeps the CMS page component in an observable
 * field and reports the component's type through c(). It routes resource clicks to onResourceClick
 * on the model that getModel returns, either through bindResources directly or through commands
 * built by createClickCommand. The static applyMargins helper turns the component's margin flags
 * into pixel margins on a view.
 */
package com.dalvotix.csx.home.viewmodel.component;

import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;

import com.dalvotix.csx.home.HomeR;
import com.dalvotix.csx.home.bean.CmsResultResponse;
import com.dalvotix.csx.home.viewmodel.HomeViewModel;

import me.goldze.mvvmhabit.base.f_2;
import me.goldze.mvvmhabit.binding.a.a_2;
import me.goldze.mvvmhabit.binding.a.b_2;

public class ComponentViewModel extends f_2<HomeViewModel> {

    public ObservableField<CmsResultResponse.PageComponents> components = new ObservableField<>();

    public ComponentViewModel(HomeViewModel model, CmsResultResponse.PageComponents components) {
        super(model);
        this.components.set(components);
    }

    public HomeViewModel getModel(){
        return o;
    }

    @Override
    public Object c() {
        return getComponentType();
    }

    public int getComponentType() {
        return components.get() == null ? -1 : components.get().componentType;
    }


    public void bindResources(CmsResultResponse.Resources resources) {
        o.onResourceClick(components.get(), resources);
    }

    /**
     * Each call builds a fresh command that captures the given resource; running the command calls
     * bindResources with that resource.
     */
    public b_2 createClickCommand(CmsResultResponse.Resources resources) {
        return new b_2(new a_2() {
            @Override
            public void call() {
                bindResources(resources);
            }
        });
    }

    // horizontal margins are forced or follow marginBoth; top and bottom follow marginTop / marginBottom
    public static void applyMargins(View v, CmsResultResponse.PageComponents component, boolean forceMarginHorizontal) {
        if (component == null)
            return;

        // Only MarginLayoutParams can carry margins, so views with any other layout params are
        // left unchanged.
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            int margin16dp = v.getContext().getResources().getDimensionPixelSize(HomeR.DimenRes.app_margin);
            int margin10dp = v.getContext().getResources().getDimensionPixelSize(HomeR.DimenRes.home_page_component_top);
            // Indexes follow setMargins order: left, top, right, bottom. For example, marginBoth
            // 1, marginTop 0 and marginBottom 1 without forcing give app_margin on the left and
            // right, 0 on top and home_page_component_top at the bottom.
            int[] margins = new int[]{0, 0, 0, 0};
            if(forceMarginHorizontal){
                margins[0] = margin16dp;
                margins[2] = margin16dp;
            }else {
                if (component.marginBoth == 1) {
                    margins[0] = margin16dp;
                    margins[2] = margin16dp;
                }
            }

            if (component.marginTop == 1)
                margins[1] = margin10dp;

            if (component.marginBottom == 1)
                margins[3] = margin10dp;

            ((ViewGroup.MarginLayoutParams) lp).setMargins(margins[0], margins[1], margins[2], margins[3]);
        }
    }
}
