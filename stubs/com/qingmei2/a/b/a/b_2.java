// Stand-in for RxImagePicker's @Gallery (com.qingmei2.rximagepicker.entity.sources.Gallery, obfuscated as
// com.qingmei2.a.b.a.b_2; not served by any registry): marks a picker method as picking from the gallery.
package com.qingmei2.a.b.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface b_2 {
    /** componentClazz */
    Class<?> a();

    /** openAsFragment */
    boolean b();
}
