/*
 * Shows the business categories from the view model in a wheel and returns the chosen label to the
 * caller. The label passed in under key_category_str preselects the matching wheel entry. When the
 * activity finishes, the label at the wheel's position goes back under the same key with
 * RESULT_OK, but only if a list has arrived. The categories array is shared by the LiveData
 * observer and finish(), so its order must match the wheel's items.
 */
package com.dalvotix.csx.sign.ui.activity;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvotix.csx.base.base.BaseActivity;
import com.dalvotix.csx.sign.R;
import com.dalvotix.csx.sign.SignConstants;
import com.dalvotix.csx.sign.binding.ChooseCategoryBindingBase;
import com.dalvotix.csx.sign.bean.response.ClassifyResultResponse;
import com.dalvotix.csx.sign.viewmodel.ChooseBusinessCategoryViewModel;

import java.util.List;

import jsc.kit.wheel.base.b_2;

/**
 * 描述：店铺分类选择的activity
 */
public class ChooseBusinessCategoryActivity extends BaseActivity<ChooseCategoryBindingBase, ChooseBusinessCategoryViewModel> {

    /**
     * Null until the first category list arrives; finish() indexes it with the wheel's selected
     * position, and returns no choice while it is null or empty.
     */
    public b_2[] categories;

    /**
     * Label from the caller, used only to pick the first selected wheel index.
     */
    private String initialLabel;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.sign_chose_business_category_activity;
    }

    @Override
    public int initVariableId() {
        return SignConstants.MODE_EDIT;
    }

    @Override
    public void initData() {
        initialLabel = getIntent().getStringExtra("key_category_str");

        viewModel.categoriesLiveData.observe(this, new Observer<List<ClassifyResultResponse>>() {
            @Override
            public void onChanged(List<ClassifyResultResponse> classifyResults) {
                if (classifyResults == null)
                    return;
                // Index stays 0 when no label matches. If several labels match, the last match
                // wins because the loop keeps overwriting it.
                int index = 0;
                categories = new b_2[classifyResults.size()];
                for (int i = 0; i < classifyResults.size(); i++) {
                    categories[i] = new b_2(classifyResults.get(i).label);
                    if (TextUtils.equals(classifyResults.get(i).label, initialLabel)) {
                        index = i;
                    }
                }
                // The same array given to the wheel is indexed later in finish(), so wheel
                // positions map one to one to categories entries.
                binding.wvCategory.setItems(categories);
                binding.wvCategory.setSelectedIndex(index);
            }
        });
    }

    @Override
    public void finish() {
        if (categories == null || categories.length == 0) {
            super.finish();
            return;
        }
        Intent intent = new Intent();
        // For categories of length 3 with the wheel on position 2, categories[2].a() is what is
        // returned.
        int index = binding.wvCategory.getSelectedIndex();
        intent.putExtra("key_category_str", categories[index].a());
        setResult(RESULT_OK, intent);
        super.finish();
    }

}
