/*
 * Renders an HTML string into a TextView, letting JFontTagHandler process tags that Html.fromHtml
 * does not handle itself.
 */
package com.dalvotix.csx.base.binding.html;

import android.text.Html;
import android.widget.TextView;

import com.dalvotix.csx.base.util.JFontTagHandler;

public class HtmlBinding {
    /***HTML文本转义***/
    public static void setHtmlText(TextView v, String text) {
        v.setText(Html.fromHtml(text, null, JFontTagHandler.create()));
    }
}
