/*
 * A bottom dialog with three linked wheels for province, city and district, filled from
 * "area.json" parsed into an AreaBean with Gson. bindView first shows the first entry at every
 * level, then restores the last confirmed choice, which is stored as JSON under three keys of the
 * "city_selected_name" group and matched by code. One listener class serves all three wheels:
 * changing a higher wheel reloads the wheels below it and resets them to index 0. Confirm saves
 * the three current picks, dismisses the dialog and then passes selectedArea on through b_2.a().a.
 */
package com.dalvotix.csx.base.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.dalvotix.csx.base.AppResources;
import com.dalvotix.csx.base.bean.AreaBean;
import com.dalvotix.csx.base.bean.BaseAreaBean;

import java.util.List;

import jsc.kit.wheel.base.WheelItemView;
import jsc.kit.wheel.base.b_2;
import jsc.kit.wheel.base.d_2.a_2;

import me.goldze.mvvmhabit.d.c_2;
import me.goldze.mvvmhabit.d.j;

public class AreaPickerDialog extends BaseDialogFragment {

    private WheelItemView provinceWheel;
    private WheelItemView cityWheel;
    private WheelItemView districtWheel;
    /**
     * Every lookup below indexes into this, so it has to be parsed before the wheels are filled.
     */
    private AreaBean areaData;  // 省市县数据
    /**
     * These three fields track the wheel positions and are the values that confirm saves.
     */
    private AreaBean.Province selectedProvince;     // 已选择的省
    private AreaBean.City selectedCity;     // 已选择的市
    private AreaBean.Area selectedArea;

    @Override
    public int getLayoutId() {
        return AppResources.LayoutRes.choose_area_layout;
    }

    @Override
    public void bindView(ViewHolder holder, BaseDialogFragment dialog) {
        // bindView runs from onCreateView, before onStart reads this flag in updateWindow, so the
        // dialog opens at the bottom.
        setGravityBottom(true);
        provinceWheel = (WheelItemView) holder.findView(AppResources.IdRes.wv_province);
        cityWheel = (WheelItemView) holder.findView(AppResources.IdRes.wv_city);
        districtWheel = (WheelItemView) holder.findView(AppResources.IdRes.wv_district);

        String jsonStr = c_2.a("area.json");
        Gson gson = new Gson();
        areaData = gson.fromJson(jsonStr, AreaBean.class);
        // Defaults are filled first so the wheels have items even when nothing is stored;
        // restoreLastSelection then overrides them.
        initDefaultSelection();
        restoreLastSelection();
        bindListeners(holder);
    }

    private void restoreLastSelection() {
        // 获取上次选择过的地址
        String provinceStr = j.a("city_selected_name").b("city_selected_province");
        String cityStr = j.a("city_selected_name").b("city_selected_city");
        String areaStr = j.a("city_selected_name").b("city_selected_area");
        // All three stored values must be present; if any is empty, the defaults from
        // initDefaultSelection stay.
        if (!TextUtils.isEmpty(provinceStr) && !TextUtils.isEmpty(cityStr) && !TextUtils.isEmpty(areaStr)) {
            Gson gson = new Gson();
            selectedProvince = gson.fromJson(provinceStr, AreaBean.Province.class);
            selectedCity = gson.fromJson(cityStr, AreaBean.City.class);
            selectedArea = gson.fromJson(areaStr, AreaBean.Area.class);
            if (selectedProvince != null) {
                // The stored copy is replaced by the matching entry from the current data, so its
                // cityList reflects area.json. If the code no longer exists, the first province is
                // chosen.
                AreaBean.Province province = selectByCode(provinceWheel, selectedProvince, areaData.province);
                selectedProvince = province;
                setWheelItems(cityWheel, province.cityList);

                // This fills the district wheel with the first city's areas, which stay in place
                // if no stored city follows.
                setWheelItems(districtWheel, province.cityList.get(0).areaList);
                if (selectedCity != null) {
                    AreaBean.City city = selectByCode(cityWheel, selectedCity, province.cityList);
                    selectedCity = city;
                    setWheelItems(districtWheel, city.areaList);
                    if (selectedArea != null) {
                        selectedArea = selectByCode(districtWheel, selectedArea, city.areaList);
                    }
                }
            }
        }
    }

    // 按 code 选中列表中对应的项，找不到时选中第一项
    private <T extends BaseAreaBean> T selectByCode(WheelItemView wheel, BaseAreaBean bean, List<T> list) {
        // index stays 0 when no code matches. An empty list makes list.get(0) throw
        // IndexOutOfBoundsException. Example: with codes "11","12","13" and a bean code of "12",
        // index becomes 1 and the wheel selects the second item.
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).code, bean.code)) {
                index = i;
                break;
            }
        }
        wheel.setSelectedIndex(index);
        return list.get(index);
    }


    private void initDefaultSelection() {
        setWheelItems(provinceWheel, areaData.province);
        // This assumes every level holds at least one entry, since get(0) is called on each list.
        selectedProvince = areaData.province.get(0);

        setWheelItems(cityWheel, selectedProvince.cityList);
        selectedCity = selectedProvince.cityList.get(0);

        setWheelItems(districtWheel, selectedCity.areaList);
        selectedArea = selectedCity.areaList.get(0);
    }

    private void bindListeners(ViewHolder holder) {
        // One listener class serves all three wheels and tells them apart by the view id passed
        // in.
        provinceWheel.setOnSelectedListener(new WheelSelectListener(AppResources.IdRes.wv_province));
        cityWheel.setOnSelectedListener(new WheelSelectListener(AppResources.IdRes.wv_city));
        districtWheel.setOnSelectedListener(new WheelSelectListener(AppResources.IdRes.wv_district));
        holder.setOnClickListener2(AppResources.IdRes.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener2(AppResources.IdRes.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // Stored as JSON under the same keys that restoreLastSelection reads back.
                j.a("city_selected_name").a("city_selected_province", gson.toJson(selectedProvince));
                j.a("city_selected_name").a("city_selected_city", gson.toJson(selectedCity));
                j.a("city_selected_name").a("city_selected_area", gson.toJson(selectedArea));
                dismiss();
                // selectedArea is passed on only after the choice is saved and the dialog is
                // dismissed.
                me.goldze.mvvmhabit.a.b_2.a().a(selectedArea);
            }
        });
    }


    private <T extends BaseAreaBean> void setWheelItems(WheelItemView wheel, List<T> list) {
        // Only names are shown, so a wheel index equals the list index, which the listener relies
        // on when it calls get(index).
        b_2[] items = new b_2[list.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new b_2(list.get(i).name);
        }
        wheel.setItems(items);
    }


    public class WheelSelectListener implements a_2 {
        int wheelId;

        public WheelSelectListener(int id) {
            wheelId = id;
        }

        /**
         * Example: choosing province index 2 loads that province's cities and the first city's
         * districts, and resets both lower wheels to 0.
         */
        @Override
        public void a(Context context, int index) {
            if (wheelId == AppResources.IdRes.wv_province) {
                selectedProvince = areaData.province.get(index);
                setWheelItems(cityWheel, selectedProvince.cityList);
                selectedCity = selectedProvince.cityList.get(0);
                setWheelItems(districtWheel, selectedCity.areaList);
                cityWheel.setSelectedIndex(0);
                selectedArea = selectedCity.areaList.get(0);
                districtWheel.setSelectedIndex(0);
            } else if (wheelId == AppResources.IdRes.wv_city) {
                // This depends on selectedProvince being current, which the province branch
                // ensures.
                selectedCity = selectedProvince.cityList.get(index);
                setWheelItems(districtWheel, selectedCity.areaList);
                selectedArea = selectedCity.areaList.get(0);
                districtWheel.setSelectedIndex(0);
            } else if (wheelId == AppResources.IdRes.wv_district) {
                selectedArea = selectedCity.areaList.get(index);
            }
        }
    }

}
