// Stand-in for RxImagePicker's MimeType (com.qingmei2.rximagepicker_extension.MimeType, obfuscated as a_2; not served
// by any registry): the image types (JPEG, PNG, GIF, BMP, WEBP) and Companion.ofImage().
package com.qingmei2.rximagepicker_extension;

import java.util.EnumSet;
import java.util.Set;

public enum a_2 {
    a, b, c, d, e;

    /** Companion */
    public static final Companion o = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** ofImage() */
        public Set<a_2> a() {
            return EnumSet.of(a_2.a, a_2.b, a_2.c, a_2.d, a_2.e);
        }
    }
}
