// Stand-in for TDialog's OnViewClickListener (com.timmy.tdialog.listener.OnViewClickListener, obfuscated as
// com.d.a.b.b_2; not served by any registry): called on a click of any id given to addOnClickListener.
package com.d.a.b;

import android.view.View;

public interface b_2 {
    void onViewClick(com.d.a.a.b_2 viewHolder, View view, com.d.a.b_2 dialog);
}
