// Stand-in for RxImagePicker's ZhihuConfigurationBuilder (com.qingmei2.rximagepicker_extension_zhihu.ZhihuConfigurationBuilder,
// obfuscated as b_2; not served by any registry): collects the Zhihu picker's options into a configuration.
package com.qingmei2.rximagepicker_extension_zhihu;

import com.qingmei2.a.e.c_2;
import com.qingmei2.rximagepicker_extension.a_2;

import java.util.Set;

public final class b_2 {
    private final Set<a_2> mimeTypes;
    private final boolean mediaTypeExclusive;
    private int maxSelectable = 1;
    private boolean countable;
    private int spanCount = 3;
    private boolean capture;
    private int theme;

    public b_2(Set<a_2> mimeTypes, boolean mediaTypeExclusive) {
        this.mimeTypes = mimeTypes;
        this.mediaTypeExclusive = mediaTypeExclusive;
    }

    /** maxSelectable */
    public b_2 b(int max) {
        maxSelectable = max;
        return this;
    }

    /** countable */
    public b_2 a(boolean countable) {
        this.countable = countable;
        return this;
    }

    /** spanCount */
    public b_2 c(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /** capture */
    public b_2 b(boolean capture) {
        this.capture = capture;
        return this;
    }

    /** theme */
    public b_2 a(int theme) {
        this.theme = theme;
        return this;
    }

    /** build() */
    public c_2 a() {
        // The built configuration carries its options only in toString and nothing reads them,
        // unlike the library's configuration, which the picker screen uses.
        return new c_2() {
            @Override
            public String toString() {
                return "ZhihuConfiguration(types=" + mimeTypes + ", exclusive=" + mediaTypeExclusive
                        + ", max=" + maxSelectable + ", countable=" + countable + ", span=" + spanCount
                        + ", capture=" + capture + ", theme=" + theme + ")";
            }
        };
    }
}
