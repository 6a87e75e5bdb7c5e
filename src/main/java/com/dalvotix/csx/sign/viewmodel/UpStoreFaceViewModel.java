/*
 * Uploads a chosen shop-front image and then saves the shop. uploadCommand passes faceImageUri to
 * uploadFaceImage, which resolves a file path and uploads it through ShopApi. The returned links
 * go into shopInfo.images.shop, and then createShop runs. createShop fills address.city from JSON
 * values read through j.a("city_selected_name"), sends shopInfo with saveShopInfo, and stores the
 * returned shopId in UserManager. The caller sets both public fields; shopInfo must be non-null by
 * the time the upload succeeds.
 */
package com.dalvotix.csx.sign.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dalvotix.csx.base.bean.AreaBean;
import com.dalvotix.csx.base.bean.UploadBean;
import com.dalvotix.csx.base.bean.response.KeyValueBean;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.base.util.FileUtils;
import com.dalvotix.csx.sign.api.ShopApi;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.a.b_2;
import me.goldze.mvvmhabit.c.a_2;
import me.goldze.mvvmhabit.c.d_2;
import me.goldze.mvvmhabit.d.j;
import me.goldze.mvvmhabit.d.m;

public class UpStoreFaceViewModel extends BaseViewModel {
    public UpStoreFaceViewModel(Application application) {
        super(application);
    }

    public ShopInfoRequest shopInfo;

    /**
     * A null value stops the flow before any request is made.
     */
    public Uri faceImageUri;

    public b_2 uploadCommand = new b_2(new me.goldze.mvvmhabit.binding.a.a_2() {
        @Override
        public void call() {
            uploadFaceImage(faceImageUri);
        }
    });

    private void uploadFaceImage(Uri imageUri) {
        if (imageUri == null) {
            m.b("请先选择图片");
            return;
        }
        UploadBean uploadImage = new UploadBean();
        // The path comes from FileUtils.getPath using a(), and the name is the URI's last path
        // segment, so a URI ending in /images/42 gives "42".
        uploadImage.setFilePath(FileUtils.getPath(a(), imageUri));
        uploadImage.setFileName(imageUri.getLastPathSegment());

        ShopApi.uploadShopImages(j(), uploadImage, new BaseObserver<a_2<List<UploadBean>>>(this) {
            @Override
            public void onSuccess(a_2<List<UploadBean>> data) {
                // An empty result list returns early, so createShop never runs and no shop is
                // saved.
                if (data == null || data.getResult().size() == 0) return;
                // An existing images object is reused, and only its shop list is replaced.
                if (shopInfo.images == null){
                    shopInfo.images = new ShopInfoRequest.Images();
                }
                List<String> fileList = new ArrayList<>();
                for (UploadBean uploadBean : data.getResult()) {
                    // Links are collected in the order the server returned the beans.
                    fileList.add(uploadBean.getFileLink());
                }
                shopInfo.images.shop = fileList;
                // createShop runs only after the links are stored, so the save request carries
                // them.
                createShop();
            }

            @Override
            public void onFailure(a_2<List<UploadBean>> data) {
                m.b(data.getMessage());
            }

            @Override
            public void onError(d_2 e) {
                m.b("上传门脸照片失败！");

            }
        });
    }

    private void createShop(){
        Gson gson = new Gson();
        // The lookups run in the order province, city, area, and each non-empty one overwrites
        // address.city. With province and city stored but no area, the city's code and name are
        // what get sent.
        String name = j.a("city_selected_name").b("city_selected_province");
        if (!TextUtils.isEmpty(name)) {
            AreaBean.Province province = gson.fromJson(name, AreaBean.Province.class);
            shopInfo.basic.address.city = new KeyValueBean(province.code, province.name);
        }
        if (!TextUtils.isEmpty(j.a("city_selected_name").b("city_selected_city"))) {
            AreaBean.City city = gson.fromJson(j.a("city_selected_name").b("city_selected_city"), AreaBean.City.class);
            shopInfo.basic.address.city = new KeyValueBean(city.code, city.name);
        }
        if (!TextUtils.isEmpty(j.a("city_selected_name").b("city_selected_area"))) {
            AreaBean.Area area = gson.fromJson(j.a("city_selected_name").b("city_selected_area"), AreaBean.Area.class);
            shopInfo.basic.address.city = new KeyValueBean(area.code, area.name);
        }
        // The save still runs when none of the three values is stored; address.city then keeps
        // whatever shopInfo already held.
        ShopApi.saveShopInfo(j(), shopInfo, new BaseObserver<a_2<Map<String, Long>>>(this) {
            @Override
            public void onSuccess(a_2<Map<String, Long>> data) {
                m.b("店铺创建成功");
                // When the map is present, its "shopId" value is unboxed with longValue, so the
                // server must include that key.
                if(data.getResult() != null)
                    UserManager.getInstance().setShopId(data.getResult().get("shopId").longValue());
                UpStoreFaceViewModel.this.n();
            }

            @Override
            public void onFailure(a_2<Map<String, Long>> data) {
                // On failure, n is not called, unlike on success.
                m.b(data.getMessage());
            }

        });
    }
}
