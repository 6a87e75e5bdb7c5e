// Stand-in for RxImagePicker's Result (com.qingmei2.rximagepicker.entity.Result, obfuscated as com.qingmei2.a.b.b_2;
// not served by any registry): one picked image.
package com.qingmei2.a.b;

import android.net.Uri;

public final class b_2 {
    private final Uri uri;

    public b_2(Uri uri) {
        this.uri = uri;
    }

    /** getUri() */
    public Uri a() {
        return uri;
    }
}
