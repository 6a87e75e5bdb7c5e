// Stand-in for RxImagePicker's ICustomPickerConfiguration (com.qingmei2.rximagepicker.ui.ICustomPickerConfiguration,
// obfuscated as com.qingmei2.a.e.c_2; not served by any registry): the options a picker screen is opened with.
package com.qingmei2.a.e;

public interface c_2 {
}
