/*
 * Loads an image URL into an ImageView through Glide, configured with a fluent Builder. The
 * Builder collects the URL, target view, corner radius, placeholder and scale type. Its load
 * method creates a one-shot ImageLoader that turns these settings into Glide options and
 * transformations and starts the request. The image view must be set before load, because its
 * context is read for the Glide request and, when there is a radius, for the corner size.
 */
package com.dalvotix.csx.base.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.dalvotix.csx.base.R;

/**图片加载类
 * 1. 根据url加载图片
 * 2. 可设置占位图、圆角半径、缩放类型
 */
public class ImageLoader {

    private Builder builder;

    private ImageLoader(Builder builder) {
        this.builder = builder;
    }

    private void load() {
        if (builder == null)
            throw new RuntimeException("you need create ImageLoader with ImageBuilder");
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        MultiTransformation transformation = null;
        // Center-crop with a radius applies cropping first, so corners are rounded on the cropped
        // image. Any other scale type with a radius gets rounding only, and a radius of 0 or less
        // adds no transformation.
        if (ImageView.ScaleType.CENTER_CROP == builder.getScaleType()
                && builder.getRadius() > 0) {
            transformation = new MultiTransformation<>(new CenterCrop(),
                    new RoundedCorners(me.goldze.mvvmhabit.d.a_2.a(builder.getImageView().getContext(), builder.getRadius())));
        } else if (builder.getRadius() > 0) {
            transformation = new MultiTransformation<>(new RoundedCorners(me.goldze.mvvmhabit.d.a_2.a(builder.getImageView().getContext(), builder.getRadius())));
        }
        // A placeholder of 0 or less, which is the default when setPlaceholder is never called,
        // falls back to empty_placeholder_big.
        options = options.placeholder(builder.getPlaceholder() > 0 ? builder.getPlaceholder() : R.mipmap.empty_placeholder_big);
        RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(builder.getImageView().getContext())
                .load(builder.getUrl())
                .apply(options);
        if (transformation != null)
            requestBuilder.transform(new Transformation[]{transformation});
        requestBuilder.into(builder.getImageView());
    }

    /**
     * Fields stay null or 0 until set, and every setter returns this for chaining. scaleType has
     * an effect only together with a positive radius.
     */
    public static class Builder {
        private String url;
        private ImageView imageView;
        private int radius;
        private int placeholder;
        private ImageView.ScaleType scaleType;

        public String getUrl() {
            return url;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public Builder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public int getRadius() {
            return radius;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public int getPlaceholder() {
            return placeholder;
        }

        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageView.ScaleType getScaleType() {
            return scaleType;
        }

        public Builder setScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }

        /**
         * Each call builds a new ImageLoader from this builder and starts loading at once, so the
         * same builder can be loaded again after a setter changes it.
         */
        public void load(){
            ImageLoader loader = new ImageLoader(this);
            loader.load();
        }
    }
}
