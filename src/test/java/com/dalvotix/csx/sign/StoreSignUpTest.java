/*
 * Walks registration and the store sign-up screens under Robolectric: registering a phone by SMS
 * code, the store details page, the location page and its place search, the category chooser, and
 * the photo upload that creates the shop. Each screen is built directly from the intent the
 * previous screen started. Because the two screens are not linked, returnResult carries a finished
 * child's result back to its parent by hand. System properties set around the activity that reads
 * them supply a location fix and the file the image picker returns, and noPickedImage clears the
 * picker property after each test.
 */
package com.dalvotix.csx.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.bean.response.ShopDefaultResultResponse;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.sign.bean.request.ShopInfoRequest;
import com.dalvotix.csx.sign.ui.activity.ChooseBusinessCategoryActivity;
import com.dalvotix.csx.sign.ui.activity.LocationActivity;
import com.dalvotix.csx.sign.ui.activity.LoginActivity;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo1Activity;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo2Activity;
import com.dalvotix.csx.sign.ui.activity.RegisterActivity;
import com.dalvotix.csx.sign.ui.activity.SearchAddressActivity;
import com.dalvotix.csx.sign.ui.activity.UpStoreFaceActivity;
import com.dalvotix.csx.sign.viewmodel.UpStoreFaceViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import jsc.kit.wheel.base.WheelItemView;
import me.goldze.mvvmhabit.c.a_2;

/** Registration and store sign-up: details, location, place search, category and the store photo. */
@RunWith(RobolectricTestRunner.class)
public class StoreSignUpTest {

    /**
     * Holds the photo file the upload test writes; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void signedOut() {
        AppTestSupport.serverUrl();
        UserManager.getInstance().logout();
    }

    /**
     * Cleared after each test so a test that picks no photo, such as uploadWithoutAPhotoIsRefused,
     * never sees a file an earlier test set.
     */
    @After
    public void noPickedImage() {
        System.clearProperty("imagepicker.file");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The intent is kept in an array because getNextStartedActivity removes what it returns, so
     * the lambda must store it rather than ask twice.
     */
    private static Intent awaitStarted(Activity from) {
        Intent[] started = new Intent[1];
        AppTestSupport.await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void returnResult(Activity parent, Intent request, Activity child) {
        // Waits until the child has finished, so its result code and result intent are final
        // before they are copied.
        AppTestSupport.await(child::isFinishing);
        // The child was built on its own rather than started by the parent, so its result is
        // handed over here; receiveResult matches it to the parent's request through the request
        // intent.
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppTestSupport.await(() -> true);
    }

    /** Lays the list out as on screen and returns its first row's text at textId once it shows one. */
    private static String firstRow(RecyclerView list, int textId) {
        // A RecyclerView creates no rows until it has been measured and laid out, so without this
        // getChildCount would stay 0; it is sized to a fixed 720 by 1280 box.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // Returns null while no row exists, which the callers' await conditions treat as not ready
        // yet.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(textId)).getText().toString();
    }

    /**
     * Set by askForCode and used by submit and registerNewPhone, so askForCode must run first.
     */
    private RegisterActivity register;

    private String askForCode(String phone) {
        register = open(RegisterActivity.class, new Intent());
        ((EditText) register.findViewById(R.id.et_phone)).setText(phone);
        register.findViewById(R.id.tv_verification_code_btn).performClick();
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // Returns the toast text instead of asserting it, because a new phone and a registered one
        // get different toasts.
        return ShadowToast.getTextOfLatestToast();
    }

    private void submit(String code) {
        ((EditText) register.findViewById(R.id.et_verification_code)).setText(code);
        register.findViewById(R.id.tv_submit).performClick();
    }

    /** Registers a new phone with the server's code; returns the store-details request it leads to. */
    private Intent registerNewPhone(String phone) {
        assertEquals("验证码已发送", askForCode(phone));
        // The code is looked up only after the sent-code toast has been checked, using the same
        // raw number.
        submit(AppTestSupport.lastSmsCode(phone));
        return awaitStarted(register);
    }

    @Test
    public void registeringANewPhoneWithTheServersCodeReachesStoreDetails() {
        Intent next = registerNewPhone("13700000201");
        assertEquals(RegStoreInfo1Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("13700000201", UserManager.getInstance().getUserBean().telephone);
        // A newly registered user's token begins with the token- prefix.
        assertTrue(UserManager.getInstance().getToken().startsWith("token-"));
    }

    @Test
    public void aRegisteredPhoneIsRefusedAndSentToSignIn() {
        // For a registered number the send is refused, yet submitting any code still redirects to
        // sign-in, closes registration and saves no user.
        assertEquals("该手机号已注册，请直接登录", askForCode("13800000001"));
        submit("123456");
        assertEquals(LoginActivity.class.getName(), awaitStarted(register).getComponent().getClassName());
        assertTrue(register.isFinishing());
        assertNull(UserManager.getInstance().getUserBean());
    }

    /** With a fix on Nanjing Road, on the location page: picks the default area and the nearest place, then confirms. */
    private void locate(RegStoreInfo1Activity details, boolean tapFirstPlace) {
        details.findViewById(R.id.tv_location).performClick();
        Intent request = awaitStarted(details);
        // The latitude and longitude properties exist only while the location page is built, and
        // they are cleared right after.
        System.setProperty("tencent.location.lat", "31.2385");
        System.setProperty("tencent.location.lng", "121.4815");
        LocationActivity location = open(LocationActivity.class, request);
        System.clearProperty("tencent.location.lat");
        System.clearProperty("tencent.location.lng");

        // Tapping the city name opens a picker dialog fragment; confirming it without moving
        // anything keeps the default area that the await below expects.
        location.findViewById(R.id.tv_city_name).performClick();
        AppTestSupport.await(() -> !location.getSupportFragmentManager().getFragments().isEmpty());
        // Taking fragment 0 assumes the picker is the only fragment on the location page at this
        // point.
        Fragment picker = location.getSupportFragmentManager().getFragments().get(0);
        ((DialogFragment) picker).getDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.await(() -> "黄浦区".contentEquals(((TextView) location.findViewById(R.id.tv_city_name)).getText()));

        RecyclerView places = location.findViewById(R.id.rv_list);
        // Waits for the nearby-place list to fill, laying the list out on every check through
        // firstRow.
        AppTestSupport.await(() -> firstRow(places, R.id.tv_poi_name) != null);
        // Without a tap the first row is still returned, because the page shows the nearest place
        // as selected (see theNearestPlaceShownSelectedIsReturnedWithoutATap).
        if (tapFirstPlace) {
            places.getChildAt(0).performClick();
        }
        // This tap confirms the choice and finishes the page; returnResult then passes its result
        // to the details screen.
        location.findViewById(R.id.tv_search_hint).performClick();
        returnResult(details, request, location);
    }

    @Test
    public void storeDetailsNextWaitsForTheNameAndALocatedAddress() {
        RegStoreInfo1Activity details = open(RegStoreInfo1Activity.class, new Intent());
        TextView next = details.findViewById(R.id.tv_next);
        locate(details, true);
        assertEquals("南京东路步行街", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("上海市黄浦区南京东路", ((EditText) details.findViewById(R.id.et_input_store_address_detail)).getText().toString());
        // With a located address but no store name, Next stays disabled; it enables once a name is
        // typed and disables again when the address is cleared.
        assertFalse(next.isEnabled());

        ((EditText) details.findViewById(R.id.et_input_store_name)).setText("鲜丰二号店");
        assertTrue(next.isEnabled());
        ((EditText) details.findViewById(R.id.et_input_store_address_detail)).setText("");
        assertFalse(next.isEnabled());
    }

    @Test
    public void theNearestPlaceShownSelectedIsReturnedWithoutATap() {
        RegStoreInfo1Activity details = open(RegStoreInfo1Activity.class, new Intent());
        locate(details, false);
        assertEquals("南京东路步行街", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void placeSearchListsTheMatchingSeededPlacesAndPickingOneReturnsIt() {
        RegStoreInfo1Activity details = open(RegStoreInfo1Activity.class, new Intent());
        details.findViewById(R.id.tv_location).performClick();
        LocationActivity location = open(LocationActivity.class, awaitStarted(details));
        // The hint opens place search on top of the location page, so this result travels from
        // search back to location rather than to details.
        location.findViewById(R.id.tv_location_hint).performClick();
        Intent request = awaitStarted(location);
        SearchAddressActivity search = open(SearchAddressActivity.class, request);
        EditText query = search.findViewById(R.id.et_search_city);
        RecyclerView results = search.findViewById(R.id.rv_address_list);

        // Each query replaces the list: one character already puts a matching place first, and the
        // longer query leaves a single row.
        query.setText("徐");
        AppTestSupport.await(() -> "徐家汇美罗城".equals(firstRow(results, R.id.tv_result_title)));
        query.setText("人民");
        AppTestSupport.await(() -> "人民广场".equals(firstRow(results, R.id.tv_result_title)));
        assertEquals(1, results.getChildCount());
        // Tapping the row picks that place, and search finishes with it as the result.
        results.getChildAt(0).performClick();

        returnResult(location, request, search);
        assertEquals("人民广场", ((TextView) location.findViewById(R.id.tv_location_hint)).getText().toString());
    }

    @Test
    public void uploadWithoutAPhotoIsRefused() {
        UpStoreFaceActivity face = open(UpStoreFaceActivity.class, new Intent());
        // No image has been picked, so submit only shows a toast and the page stays open.
        face.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertFalse(face.isFinishing());
    }

    @Test
    public void photoUploadThenCreatesTheShopWithTheEnteredDetails() throws Exception {
        // Uses a number that no other test registers, so the shop is created for a user of its
        // own.
        Intent detailsRequest = registerNewPhone("13700000301");
        RegStoreInfo1Activity details = open(RegStoreInfo1Activity.class, detailsRequest);
        locate(details, true);
        ((EditText) details.findViewById(R.id.et_input_store_name)).setText("鲜丰二号店");
        details.findViewById(R.id.tv_next).performClick();

        // Page two is built from the intent that Next started, so whatever page one puts on that
        // intent reaches it.
        RegStoreInfo2Activity details2 = open(RegStoreInfo2Activity.class, awaitStarted(details));
        ((EditText) details2.findViewById(R.id.et_input_your_name)).setText("鲜丰便民超市");
        details2.findViewById(R.id.tv_category).performClick();
        Intent categoryRequest = awaitStarted(details2);
        ChooseBusinessCategoryActivity chooser = open(ChooseBusinessCategoryActivity.class, categoryRequest);
        // categories is filled by a server answer, so the wheel is set only once it is non-null;
        // index 2 gives the category asserted below.
        AppTestSupport.await(() -> chooser.categories != null);
        ((WheelItemView) chooser.findViewById(R.id.wv_category)).setSelectedIndex(2);
        chooser.findViewById(R.id.tv_choose_category_action).performClick();
        returnResult(details2, categoryRequest, chooser);
        assertEquals("生鲜超市", ((TextView) details2.findViewById(R.id.tv_category)).getText().toString());
        details2.findViewById(R.id.tv_upload_face).performClick();

        // The file's name is storefront.jpg, which the uploaded URL must end with.
        File photo = folder.newFile("storefront.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // Set before the upload page is built, so tapping iv_face picks this file; noPickedImage
        // clears the property afterwards.
        System.setProperty("imagepicker.file", photo.getPath());
        UpStoreFaceActivity face = open(UpStoreFaceActivity.class, awaitStarted(details2));
        face.findViewById(R.id.iv_face).performClick();
        // The delete icon appears only with a picked photo, which shows the pick took effect.
        assertEquals(View.VISIBLE, face.findViewById(R.id.iv_delete_photo).getVisibility());
        face.findViewById(R.id.tv_submit).performClick();
        // The success toast is checked only after the upload page has finished.
        AppTestSupport.await(face::isFinishing);
        assertEquals("店铺创建成功", ShadowToast.getTextOfLatestToast());
        // The shop request as sent (the server answers no read-back of the category or photos).
        ShopInfoRequest sent = ViewModelProviders.of(face).get(UpStoreFaceViewModel.class).shopInfo;
        assertEquals("生鲜超市", sent.basic.classify);
        assertTrue(sent.images.shop.get(0).matches("http://127\\.0\\.0\\.1:\\d+/files/\\d+/storefront\\.jpg"));

        ShopDefaultResultResponse[] shop = new ShopDefaultResultResponse[1];
        // Reads the shop back from the server to check the fields it does return: the name, the
        // area and the location.
        UserApi.fetchUserProfile(null, new BaseObserver<a_2<ShopDefaultResultResponse>>() {
            @Override
            public void onSuccess(a_2<ShopDefaultResultResponse> result) {
                shop[0] = result.getResult();
            }
        });
        AppTestSupport.await(() -> shop[0] != null);
        assertEquals("鲜丰便民超市", shop[0].shopName);
        assertEquals("310101", shop[0].city.key);
        assertEquals("黄浦区", shop[0].city.value);
        // The location value is the place name followed directly by the detail address, with no
        // separator between them.
        assertEquals("南京东路步行街上海市黄浦区南京东路", shop[0].location.value);
    }
}
