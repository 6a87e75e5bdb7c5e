/*
 * Declares a reactive image-pick call that takes a Context and a config and returns an Observable,
 * with an annotation that names ZhihuImagePickerActivity.
 */
package com.dalvotix.csx.sign.media;

import io.reactivex.Observable;

import android.content.Context;

import com.qingmei2.a.e.c_2;
import com.qingmei2.rximagepicker_extension_zhihu.ui.ZhihuImagePickerActivity;

public interface ImagePickerApi {

    @com.qingmei2.a.b.a.b_2(a = ZhihuImagePickerActivity.class, b = false)
    Observable<com.qingmei2.a.b.b_2> pickImage(Context context, c_2 config);
}
