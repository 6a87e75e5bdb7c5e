/*
 * Turns UploadBean entries into OkHttp multipart parts, one part per file, through a single lazily
 * created instance.
 */
package com.dalvotix.csx.sign.media;

import com.dalvotix.csx.base.bean.UploadBean;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 用于构造上传文件的请求。
 * <p>
 * 用法：[UploadPartBuilder.getInstance().buildParts(uploadBean);]
 */
public class UploadPartBuilder {

    /**
     * The holder class loads only on the first getInstance() call, which creates the instance once
     * without explicit locking.
     */
    private static class InstanceHolder {
        private static UploadPartBuilder INSTANCE = new UploadPartBuilder();
    }

    public static UploadPartBuilder getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public List<MultipartBody.Part> buildParts(UploadBean... images) {
        // A null or empty argument array returns null, not an empty list, so callers get null when
        // there is nothing to send.
        if (images == null || images.length == 0)
            return null;
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (UploadBean image : images) {
            // 封装单个文件实体
            File file = new File(image.getFilePath());
            // The URL-encoded file name serves as both the form field name and the filename, so
            // "my photo.jpg" is sent as "my+photo.jpg".
            final String name = URLEncoder.encode(file.getName());
            parts.add(MultipartBody.Part.createFormData(name, name, RequestBody.create(MediaType.parse("multipart/form-data"), file)));
        }
        return parts;
    }
}
