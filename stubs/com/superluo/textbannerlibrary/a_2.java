// Stand-in for TextBannerView's ITextBannerItemClickListener (com.superluo.textbannerlibrary.ITextBannerItemClickListener,
// obfuscated as a_2; not served by any registry).
package com.superluo.textbannerlibrary;

public interface a_2 {
    /** onItemClick(data, position) */
    void a(String data, int position);
}
