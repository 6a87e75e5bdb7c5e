/*
 * Html.TagHandler that styles text inside jfont tags using the tag's color and size attributes. On
 * every tag callback it copies the current element's attributes from the XML reader into a map. An
 * opening jfont records the output length as the span start, and the closing one applies spans
 * from that start to the current length. Start and end are single fields, so only one jfont range
 * is tracked at a time.
 */
package com.dalvotix.csx.base.util;

import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.lang.reflect.Field;
import java.util.HashMap;

import me.goldze.mvvmhabit.d.n;

import org.xml.sax.XMLReader;

/**jfont 自定义字体标签处理类
 */
public class JFontTagHandler implements Html.TagHandler {

    private int startIndex = 0;
    private int endIndex = 0;

    /**
     * Entries persist from tag to tag within a handler and are only replaced when a later element
     * sets the same name.
     */
    final HashMap<String, String> attributes = new HashMap<>();

    /**
     * A new handler per Html.fromHtml call keeps one text's start index and attributes from
     * reaching another.
     */
    public static JFontTagHandler create() {
        return new JFontTagHandler();
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {

        // Runs for every tag, not only jfont, before the tag name is checked.
        collectAttributes(xmlReader);

        if (tag.equalsIgnoreCase("jfont")) {
            if (opening) {
                markStart(tag, output, xmlReader);
            } else {
                applySpans(tag, output, xmlReader);
            }
        }
    }

    public void markStart(String tag, Editable output, XMLReader xmlReader) {
        // Text appended from here until the closing tag forms the styled range.
        startIndex = output.length();
    }

    public void applySpans(String tag, Editable output, XMLReader xmlReader) {
        endIndex = output.length();
        String color = attributes.get("color");
        String size = attributes.get("size");
        if (size != null)
            size = size.split("px")[0];
        // Color is applied whenever it is present.
        if (!TextUtils.isEmpty(color))
            output.setSpan(new ForegroundColorSpan(Color.parseColor(color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Integer.parseInt throws NumberFormatException for a size such as "18.5", and
        // Color.parseColor throws for an unknown color. Neither exception is caught here.
        if (!TextUtils.isEmpty(size))
            output.setSpan(new AbsoluteSizeSpan(me.goldze.mvvmhabit.d.a_2.a(n.a(), Integer.parseInt(size))), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Reads the attributes of the current element from the parser's internal fields
    private void collectAttributes(XMLReader xmlReader) {
        // Reads private fields of the parser behind Html.fromHtml. A missing field or any other
        // exception is ignored, and the map keeps its earlier contents.
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);
            for (int i = 0; i < len; i++) {
                // Attributes are stored as five strings each; slot 1 is used as the name and slot
                // 4 as the value. The first attribute sits at data[1] and data[4], the second at
                // data[6] and data[9].
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception ignored) {

        }
    }
}
