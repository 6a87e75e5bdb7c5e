/*
 * Inflates the edit_price_layout binding by hand, gives it a CartItemViewModel built with quantity
 * 3, and checks that its switcher and input field follow the model's observable fields.
 * executePendingBindings applies the first binding at once. The later sets of qtyText and
 * cartState are asserted straight after, so those updates must reach the views without another
 * executePendingBindings call.
 */
package com.dalvotix.csx.base;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.dalvotix.csx.base.bean.response.ProductInfo;
import com.dalvotix.csx.base.binding.ShoppingCartBaseBinding;
import com.dalvotix.csx.base.viewmodel.CartItemViewModel;

import com.dalvotix.csx.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.base.BaseViewModel;

/** The cart control's binding shows its view model's quantity and follows each change of it. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartBindingTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    @Test
    public void rebindsWhenTheQuantityChanges() {
        ShoppingCartBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.edit_price_layout, null, false);
        CartItemViewModel<BaseViewModel> item = new CartItemViewModel<>(new BaseViewModel(RuntimeEnvironment.getApplication()), new ProductInfo(), 3);
        binding.setVariable(AppContext.viewModel, item);
        binding.executePendingBindings();
        // Built with 3, the model starts with the switcher on its second child; setting cartState
        // to 0 later moves it to the first.
        assertEquals(1, binding.switcher.getDisplayedChild());

        item.qtyText.set("12");
        assertEquals("12", binding.inputField.getText().toString());
        item.cartState.set(0);
        assertEquals(0, binding.switcher.getDisplayedChild());
    }
}
