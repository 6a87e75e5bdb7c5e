/*
 * Lets the user pick one store photo, show it, and remove it again, keeping the chosen Uri in the
 * view model's faceImageUri. The shop info passed in through the "key_store_info" extra is handed
 * to the view model at startup. Tapping the photo view opens an image picker through an Rx stream;
 * a picked image is loaded with Glide and reveals the delete button. The delete button clears the
 * Uri and restores the placeholder icon.
 */
package com.dalvotix.csx.sign.ui.activity;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.qingmei2.a.a.g;
import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.AbstractUpStoreFaceBinding;
import com.dalvotix.csx.sign.media.ImagePickerApi;
import com.dalvotix.csx.sign.viewmodel.UpStoreFaceViewModel;

/**
 * 上传门店照片
 */
public class UpStoreFaceActivity extends BaseActivity<AbstractUpStoreFaceBinding, UpStoreFaceViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_up_store_face_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        // The view model's shopInfo comes only from this extra, so the activity must be started
        // with "key_store_info" set.
        viewModel.shopInfo = getIntent().getParcelableExtra("key_store_info");

        binding.ivFace.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // The picker is obtained through ImagePickerApi and subscribed to directly, with
                // its builder options passed as they stand. The returned subscription is not kept,
                // which is why CheckResult is suppressed.
                g.a
                        .a(ImagePickerApi.class)
                        .pickImage(UpStoreFaceActivity.this,
                                new com.qingmei2.rximagepicker_extension_zhihu.b_2(com.qingmei2.rximagepicker_extension.a_2.o.a(), false)
                                        .b(1)
                                        .a(false)
                                        .c(4)
                                        .b(false)
                                        .a(R.style.Zhihu_Normal)
                                        .a())
                        .subscribe(new Consumer() {
                            @Override
                            public void accept(Object imagePickedEvent) throws Exception {
                                onImagePicked((com.qingmei2.a.b.b_2) imagePickedEvent);
                            }

                            public void onImagePicked(com.qingmei2.a.b.b_2 imagePickedEvent)
                                    throws Exception {
                                // The Uri stored here is what the view model keeps for the upload,
                                // and the image view only mirrors it.
                                viewModel.faceImageUri = imagePickedEvent.a();
                                Glide.with(UpStoreFaceActivity.this).load(imagePickedEvent.a()).into(binding.ivFace);
                                binding.ivDeletePhoto.setVisibility(View.VISIBLE);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Picking failed or was refused; the current photo stays as it is.
                            }
                        });
            }
        });
        binding.ivDeletePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the Uri and resetting the image together keeps the view and the view
                // model in step, so a later pick starts from the placeholder.
                viewModel.faceImageUri = null;
                binding.ivFace.setImageResource(R.drawable.icon_plus);
                binding.ivDeletePhoto.setVisibility(View.GONE);
            }
        });
    }
}
