/*
 * Builds a status overlay inside a container the caller supplies. The Builder collects the
 * container and the no-data and error texts and images, and build() insists on a container. The
 * constructor inflates the status layout into that container, finds the empty and loading panels,
 * and applies the initial status. After that, setStatus switches the panels by a single status
 * code and fills the shared tip text and image from the Builder's no-data or error values.
 */
package com.dalvotix.csx.base.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvotix.csx.base.R;

/**
 * @ClassName CommonNoDataLayout
 * @Description 无数据提示框
 */
public class CommonNoDataLayout {


    /**
     * Because inflate is given a non-null container, it attaches the layout and returns the
     * container itself, so this holds the container, not the layout's own root.
     */
    public View rootView;
    private View emptyContainer;
    private ImageView noDataImage;
    private TextView tipView;

    private View loadingContainer;


    public Builder builder;

    private CommonNoDataLayout(Context context, ViewGroup container, Builder builder) {
        if (builder == null) {
            throw new RuntimeException("you must create commonNoDataLayout with Builder");
        }
        this.builder = builder;
        // The layout is attached to the container here, which is why the lookups below search the
        // container.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_status_layout, container);
        emptyContainer = container.findViewById(R.id.ll_empty_container);
        noDataImage = container.findViewById(R.id.iv_no_data_img);
        tipView = container.findViewById(R.id.tv_no_data_tip);

        loadingContainer = container.findViewById(R.id.cl_loading_container);

        // initialStatus has no setter and stays 0, so every new instance starts with the empty
        // panel hidden and the loading panel as the layout declares it.
        setStatus(builder.initialStatus);
    }


    private void applyNoDataState() {
        tipView.setText(builder.getTipText());
        noDataImage.setImageResource(builder.tipImageResId);
    }

    private void applyErrorState() {
        tipView.setText(builder.getErrorTipText());
        noDataImage.setImageResource(builder.getErrorImageResId());
    }

    // 0 隐藏提示 1 暂无数据 2 错误提示 4 显示加载中 8 隐藏加载中
    public void setStatus(int status) {
        switch (status) {
            case 8:
                loadingContainer.setVisibility(View.GONE);
                break;

            case 1:
                emptyContainer.setVisibility(View.VISIBLE);
                applyNoDataState();
                break;
            case 2:
                emptyContainer.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                applyErrorState();
                break;
            case 4: //请求加载中....

                loadingContainer.setVisibility(View.VISIBLE);
                break;

            case 0:
                emptyContainer.setVisibility(View.GONE);

                break;
        }
    }


    /**
     * Setters return this for chaining. Only the container is required; texts and image ids that
     * are never set keep the Java defaults of null and 0.
     */
    public static class Builder {
        private int initialStatus = 0;
        private ViewGroup container;
        private CharSequence tipText;
        private int tipImageResId;
        private CharSequence errorTipText;
        private int errorImageResId;

        public CharSequence getTipText() {
            return tipText;
        }

        public Builder setTipText(CharSequence tipText) {
            this.tipText = tipText;
            return this;
        }

        public Builder setTipImageResId(int tipImageResId) {
            this.tipImageResId = tipImageResId;
            return this;
        }

        public int getErrorImageResId() {
            return errorImageResId;
        }

        public Builder setErrorImageResId(int errorImageResId) {
            this.errorImageResId = errorImageResId;
            return this;
        }

        public CharSequence getErrorTipText() {
            return errorTipText;
        }

        public Builder setErrorTipText(CharSequence errorTipText) {
            this.errorTipText = errorTipText;
            return this;
        }

        public ViewGroup getContainer() {
            return container;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public CommonNoDataLayout build() {
            if (container == null) {
                throw new RuntimeException("you must set container first");
            }
            return new CommonNoDataLayout(container.getContext(), container, this);
        }
    }


}
