/*
 * Exercises the shop's consignee screens against the server: ModifyConsigneeActivity for adding
 * and editing, and ChooseConsigneeActivity for listing, choosing and deleting. Each test signs in
 * as account 1 first. Checks compare screen text with the list that serverReceivers fetches for
 * shop S2001-01. That fetch blocks, so assertions see server state rather than only what the UI
 * shows. Intents carrying an order, or captured from a start-for-result, go through
 * AppTestSupport.parcelled before the activity is built.
 */
package com.dalvotix.csx.order;

import static com.dalvotix.csx.AppTestSupport.await;
import static com.dalvotix.csx.AppTestSupport.click;
import static com.dalvotix.csx.AppTestSupport.screenText;
import static com.dalvotix.csx.AppTestSupport.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.order.api.OrderApiProvider;
import com.dalvotix.csx.order.bean.EditReceiverRequest;
import com.dalvotix.csx.order.bean.OrderConfirmResponse;
import com.dalvotix.csx.order.bean.ReceiverResultResponse;
import com.dalvotix.csx.order.databinding.OrderConfirmItemBaseBinding;
import com.dalvotix.csx.order.ui.activity.ChooseConsigneeActivity;
import com.dalvotix.csx.order.ui.activity.ModifyConsigneeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** The shop's consignees: adding, listing, editing one into the default. */
@RunWith(RobolectricTestRunner.class)
public class ConsigneeTest {

    /**
     * Used both as the shopIdKey extra and as the key for the server's receiver list.
     */
    private static final String SHOP = "S2001-01";

    @Before
    public void signInAsTheBigShop() {
        AppTestSupport.signIn(1);
    }

    private static List<ReceiverResultResponse> serverReceivers() {
        // blockingFirst waits for the first emission, so the test thread holds the list before it
        // continues.
        return OrderApiProvider.getOrderApi().fetchReceiverList(SHOP).blockingFirst().body().getResult();
    }

    private static Activity addScreen() {
        // Without a receiver in the intent the screen opens in add mode, which the first test
        // checks through its title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyConsigneeActivity.class).putExtra("shopIdKey", SHOP);
        return Robolectric.buildActivity(ModifyConsigneeActivity.class, intent).setup().get();
    }

    /**
     * Finds the field by the string passed as hint and sets its text. A string that matches
     * nothing fails the test with an exception.
     */
    private static void type(Activity activity, String hint, String text) {
        ((EditText) textView(activity.getWindow().getDecorView(), hint)).setText(text);
    }

    @Test
    public void aConsigneeWithAnEmptyNameOrMobileIsRefused() {
        // Counting first lets the test prove that neither refused save reached the server.
        int before = serverReceivers().size();
        Activity add = addScreen();
        assertTrue(screenText(add).contains("添加收货人"));
        // Two attempts are made: a mobile without a name, then a name with the mobile cleared.
        // Each must be refused.
        type(add, "请输入电话", "13900000009");
        click(add, "保存");
        type(add, "请输入电话", "");
        type(add, "请输入姓名", "钱七");
        click(add, "保存");

        // A refusal means the screen stays open, no result intent is set and the server count is
        // unchanged.
        assertFalse(add.isFinishing());
        assertNull(shadowOf(add).getResultIntent());
        assertEquals(before, serverReceivers().size());
    }

    @Test
    public void aSavedConsigneeIsListedAndCanBeMadeTheDefault() {
        Activity add = addScreen();
        type(add, "请输入姓名", "赵六");
        type(add, "请输入电话", "13900000006");
        click(add, "保存");
        // Saving waits on the server, so the test awaits the finish before reading RESULT_OK.
        await(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        OrderConfirmResponse order = new OrderConfirmResponse();
        // The chooser takes the shop from the order's subCusCode.
        order.subCusCode = SHOP;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseConsigneeActivity.class).putExtra("orderConfirmKey", order);
        Activity chooser = Robolectric.buildActivity(ChooseConsigneeActivity.class, AppTestSupport.parcelled(intent)).setup().get();
        await(() -> textView(chooser.getWindow().getDecorView(), "赵六") != null);

        click(chooser, "赵六");
        // Clicking a row starts the edit screen for a result. Its intent is replayed into a new
        // ModifyConsigneeActivity, which opens in edit mode.
        ShadowActivity.IntentForResult toEdit = shadowOf(chooser).getNextStartedActivityForResult();
        Activity edit = Robolectric.buildActivity(ModifyConsigneeActivity.class, AppTestSupport.parcelled(toEdit.intent)).setup().get();
        assertTrue(screenText(edit).contains("修改收货人"));
        CheckBox makeDefault = (CheckBox) textView(edit.getWindow().getDecorView(), "设为默认收货人");
        assertFalse(makeDefault.isChecked());
        makeDefault.performClick();
        click(edit, "保存");
        await(edit::isFinishing);

        // After saving, the server must list the new default first, and no other entry may be
        // default.
        List<ReceiverResultResponse> receivers = serverReceivers();
        assertEquals("赵六", receivers.get(0).name);
        assertTrue(receivers.get(0).isDefault);
        for (ReceiverResultResponse other : receivers.subList(1, receivers.size())) {
            assertFalse(other.isDefault);
        }
        // The edit screen's result is delivered to the chooser by hand. The chooser then reloads
        // and shows the new default first, mobile before name.
        shadowOf(chooser).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        await(() -> screenText(chooser).startsWith("选择收货人\n13900000006\n赵六"));
    }

    @Test
    public void eachConfirmedDeleteRemovesTheConsigneeItWasAskedFor() {
        // Both consignees share one mobile, so each delete must find its own row by name.
        for (String name : new String[]{"孙一", "孙二"}) {
            EditReceiverRequest receiver = new EditReceiverRequest();
            receiver.shopId = SHOP;
            receiver.name = name;
            receiver.mobile = "13900000011";
            OrderApiProvider.getOrderApi().createReceiver(receiver).blockingFirst();
        }
        OrderConfirmResponse order = new OrderConfirmResponse();
        order.subCusCode = SHOP;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseConsigneeActivity.class).putExtra("orderConfirmKey", order);
        FragmentActivity chooser = Robolectric.buildActivity(ChooseConsigneeActivity.class, AppTestSupport.parcelled(intent)).setup().get();
        for (String name : new String[]{"孙一", "孙二"}) {
            await(() -> textView(chooser.getWindow().getDecorView(), name) != null);
            View view = textView(chooser.getWindow().getDecorView(), name);
            // Climbs from the name text to the row root that holds a data binding, to reach that
            // row's leftIconView.
            while (DataBindingUtil.getBinding(view) == null) {
                view = (View) view.getParent();
            }
            OrderConfirmItemBaseBinding row = DataBindingUtil.getBinding(view);
            row.leftIconView.performClick();
            // Confirms the dialog the icon opened, then waits until the server no longer lists
            // that name before moving to the next one.
            click(AppTestSupport.shownDialog(chooser), "确定");
            await(() -> serverReceivers().stream().noneMatch(r -> name.equals(r.name)));
        }
    }
}
