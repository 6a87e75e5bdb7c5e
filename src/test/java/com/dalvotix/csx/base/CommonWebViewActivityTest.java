/*
 * Starts CommonWebViewActivity under Robolectric with a "loadUrl" extra and checks what its
 * WebView was last asked to load. The open helper builds the intent and runs the activity through
 * setup. Both tests then read the loaded URL through the WebView's Robolectric shadow.
 * AppTestSupport.serverUrl() is called before each test.
 */
package com.dalvotix.csx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalvotix.csx.base.ui.activity.CommonWebViewActivity;
import com.dalvotix.csx.base.ui.widget.CommonTitleBar;

import com.dalvotix.csx.AppTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Before
    public void pointTheAppAtTheServerStandIn() {
        AppTestSupport.serverUrl();
    }

    private CommonWebViewActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("loadUrl", url);
        // setup() takes the activity through create, start and resume, so any load made in those
        // steps has reached the WebView by the time get() returns.
        return Robolectric.buildActivity(CommonWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheGivenUrlUnderItsTitleBar() {
        CommonWebViewActivity activity = open("https://example.com/help.html");
        assertNotNull(activity.<CommonTitleBar>findViewById(R.id.ctb_title));
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("https://example.com/help.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loadsNothingWithoutAUrl() {
        WebView webView = open("").findViewById(R.id.webView);
        // With an empty "loadUrl" the shadow records no loadUrl call at all, so the last loaded
        // URL is null.
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }
}
