// Stand-in for RxImagePicker's ZhihuImagePickerActivity (com.qingmei2.rximagepicker_extension_zhihu.ui; not served by
// any registry): only named as the picker screen in the @Gallery annotation; the stand-in picker opens no screen.
package com.qingmei2.rximagepicker_extension_zhihu.ui;

public final class ZhihuImagePickerActivity {
    private ZhihuImagePickerActivity() {
    }
}
