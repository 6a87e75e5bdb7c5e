/*
 * Builds the two help-centre activities under Robolectric and checks each title, its two entries,
 * and that the left title-bar icon finishes the page. Each page is built with setup(), so every
 * check runs on the freshly laid-out screen. serverUrl runs before the test.
 */
package com.dalvotix.csx.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dalvotix.csx.AppTestSupport;
import com.dalvotix.csx.user.ui.activity.MyProblemActivity;
import com.dalvotix.csx.user.ui.activity.MyServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The help centre's two pages: their title bar, their items, and the back icon that closes them. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    /**
     * Reads a TextView's text as a String; the type witness on findViewById removes the need for a
     * cast.
     */
    private static String text(Activity activity, int id) {
        return activity.<TextView>findViewById(id).getText().toString();
    }

    @Test
    public void serviceAndProblemPagesShowTheirItemsAndCloseFromTheBackIcon() {
        Activity service = Robolectric.buildActivity(MyServiceActivity.class).setup().get();
        assertEquals("服务条款", text(service, R.id.title_tv));
        assertEquals("服务协议", text(service, R.id.tv_service_contract));
        assertEquals("隐私政策", text(service, R.id.tv_private_contract));
        // The left icon in the title bar acts as back and finishes the activity.
        service.findViewById(R.id.left_iv).performClick();
        assertTrue(service.isFinishing());

        Activity problem = Robolectric.buildActivity(MyProblemActivity.class).setup().get();
        assertEquals("常规问题", text(problem, R.id.title_tv));
        assertEquals("如何下单？", text(problem, R.id.tv_problem_1));
        assertEquals("如何使用优惠券？", text(problem, R.id.tv_problem_2));
        // Checked before the tap, so the finish below can only come from the back icon and not
        // from opening the page.
        assertFalse(problem.isFinishing());
        problem.findViewById(R.id.left_iv).performClick();
        assertTrue(problem.isFinishing());
    }
}
