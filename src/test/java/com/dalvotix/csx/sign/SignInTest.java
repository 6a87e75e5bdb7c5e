/*
 * Drives the sign-in screen under Robolectric to check the SMS-code sign-in, phone validation, the
 * redirects that server answers cause, and the sign-out after an unauthorised answer. Each test
 * starts signed out through signedOut. askForCode builds a fresh LoginActivity into the shared
 * screen field, so signInWith and awaitStarted only work after it has run or after a test sets
 * screen itself. Started activities are read from a shadow, and every wait goes through
 * AppTestSupport.await with a condition lambda.
 */
package com.dalvotix.csx.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.base.api2.UserApi;
import com.dalvotix.csx.base.eventbean.LoginEvent;
import com.dalvotix.csx.base.network.BaseObserver;
import com.dalvotix.csx.base.session.UserManager;
import com.dalvotix.csx.main.ui.MainActivity;
import com.dalvotix.csx.sign.ui.activity.ChooseBusinessCategoryActivity;
import com.dalvotix.csx.sign.ui.activity.LoginActivity;
import com.dalvotix.csx.sign.ui.activity.RegStoreInfo1Activity;
import com.dalvotix.csx.sign.ui.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.c.a_2;

/** Sign-in by phone and SMS code, and the redirects of answers the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs before each test so no token or user carries over from an earlier test; a refused
     * sign-in can therefore expect a null user bean.
     */
    @Before
    public void signedOut() {
        AppTestSupport.serverUrl();
        UserManager.getInstance().logout();
    }

    /**
     * Set by askForCode or by a test that builds the screen itself, and null until then, so
     * calling signInWith first would throw a NullPointerException.
     */
    private LoginActivity screen;

    /** Opens sign-in, types the phone and asks for a code; returns the code the server issued. */
    private String askForCode(String phone) {
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.tv_verification_code_btn).performClick();
        // Waits for any toast and only then compares it with the sent-code text, so a different
        // toast, such as the invalid-phone one, fails here instead of timing out.
        AppTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Looked up with the raw number as typed, not the spaced text the field shows afterwards
        // (see the first test).
        return AppTestSupport.lastSmsCode(phone);
    }

    private void signInWith(String code) {
        ((EditText) screen.findViewById(R.id.et_verification_code)).setText(code);
        screen.findViewById(R.id.tv_login).performClick();
    }

    private Intent awaitStarted() {
        // A one-element array lets the lambda keep the intent it saw; getNextStartedActivity
        // removes what it returns, so the condition must store the value rather than call it a
        // second time.
        Intent[] started = new Intent[1];
        AppTestSupport.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void signInWithTheIssuedCodeSavesTokenAndUserAndOpensMain() {
        // Collects the isLogin flag of each LoginEvent delivered to this subscription; it is set
        // up before the sign-in so the event is not missed.
        List<Boolean> logins = new ArrayList<>();
        me.goldze.mvvmhabit.a.b_2.a().a(LoginEvent.class).subscribe(e -> logins.add(e.isLogin));
        String code = askForCode("13800000001");
        TextView codeButton = screen.findViewById(R.id.tv_verification_code_btn);
        // The field groups the eleven digits 3-4-4, so 13800000001 shows as 138 0000 0001.
        assertEquals("138 0000 0001", ((EditText) screen.findViewById(R.id.et_phone)).getText().toString());
        // Right after the send, the button reads 60s and is disabled.
        assertEquals("60s", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());

        signInWith(code);

        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("seed-token-1", UserManager.getInstance().getToken());
        assertEquals("13800000001", UserManager.getInstance().getUserBean().telephone);
        assertTrue(logins.contains(true));
        // LoginActivity finishes itself after starting MainActivity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void wrongCodeKeepsTheUserOnSignInWithTheServersMessage() {
        String code = askForCode("13800000001");
        // Sends whichever of two fixed codes differs from the issued one, so the code is never
        // right by chance: if 000000 was issued, 111111 is sent.
        signInWith(code.equals("000000") ? "111111" : "000000");
        AppTestSupport.await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing is started and no user is saved, so the session stays as signedOut left it.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertNull(UserManager.getInstance().getUserBean());
    }

    @Test
    public void invalidPhoneIsRefused() {
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = screen.findViewById(R.id.et_phone);
        TextView codeButton = screen.findViewById(R.id.tv_verification_code_btn);
        // With ten digits the button stays disabled; length alone decides whether it is enabled.
        phone.setText("1380000000");
        assertFalse(codeButton.isEnabled());

        // Eleven digits enable the button, but a number starting with 2 is refused on click with a
        // toast.
        phone.setText("23800000001");
        assertTrue(codeButton.isEnabled());
        codeButton.performClick();
        AppTestSupport.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        // No code is recorded for the refused number.
        assertNull(AppTestSupport.lastSmsCode("23800000001"));
    }

    @Test
    public void phoneWithNoShopIsSentToStoreSignUp() {
        // The server has no shop for this number, so sign-in saves the user and opens store
        // sign-up instead of MainActivity.
        String phone = "13700000101";
        signInWith(askForCode(phone));
        assertEquals(RegStoreInfo1Activity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals(phone, UserManager.getInstance().getUserBean().telephone);

        // Any later answer saying the shop is missing sends the user to store sign-up too.
        UserApi.fetchUserAccount(null, new BaseObserver<a_2>() {
            @Override
            public void onSuccess(a_2 result) {
            }
        });
        // awaitStarted removes each intent it returns, so this is a second start and not the one
        // checked above.
        assertEquals(RegStoreInfo1Activity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void registerOpensRegistrationAndHomeClosesSignIn() {
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Registration opens while sign-in stays open underneath.
        screen.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertFalse(screen.isFinishing());

        // The tv_forgot view closes the screen without opening another one; the test waits for the
        // finish.
        screen.findViewById(R.id.tv_forgot).performClick();
        AppTestSupport.await(screen::isFinishing);
    }

    @Test
    public void unauthorisedAnswerSignsOutAndOpensSignIn() {
        UserManager.getInstance().setToken("expired-token");
        // This test never opens sign-in, so the start is read from the application's shadow, which
        // records starts from any context.
        screen = null;
        // Building the chooser makes it request data with the expired token; the unauthorised
        // answer leads to the sign-out, the sign-in start, the toast and the chooser finishing,
        // all asserted below.
        ChooseBusinessCategoryActivity chooser = Robolectric.buildActivity(ChooseBusinessCategoryActivity.class).setup().get();
        Intent[] started = new Intent[1];
        AppTestSupport.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(UserManager.getInstance().isLoggedIn());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(chooser.isFinishing());
    }
}
