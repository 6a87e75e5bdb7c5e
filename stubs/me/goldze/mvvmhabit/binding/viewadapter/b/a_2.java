// Stand-in for MVVMHabit's image.ViewAdapter (obfuscated binding.viewadapter.b.a_2; not served by any registry):
// loads a picture URL into an ImageView with Glide (served), with a placeholder and rounded corners.
package me.goldze.mvvmhabit.binding.viewadapter.b;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class a_2 {

    private a_2() {
    }

    /**
     * setImageUri: loads url into the view. placeholderRes (0 = none) shows while loading, on error
     * and when url is empty; cornerRadiusDp > 0 rounds the corners; circle crops to a circle.
     */
    public static void a(ImageView imageView, String url, int placeholderRes, int cornerRadiusDp, boolean circle) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView).clear(imageView);
            if (placeholderRes != 0) {
                imageView.setImageResource(placeholderRes);
            } else {
                imageView.setImageDrawable(null);
            }
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (circle) {
            options = options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new CircleCrop()));
        } else if (cornerRadiusDp > 0) {
            int radiusPx = me.goldze.mvvmhabit.d.a_2.a(imageView.getContext(), cornerRadiusDp);
            options = options.transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(radiusPx)));
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
