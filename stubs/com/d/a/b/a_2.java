// Stand-in for TDialog's OnBindViewListener (com.timmy.tdialog.listener.OnBindViewListener, obfuscated as
// com.d.a.b.a_2; not served by any registry): called once with the holder over the inflated layout.
package com.d.a.b;

public interface a_2 {
    void bindView(com.d.a.a.b_2 viewHolder);
}
