// Stand-in for the ms Banner library (com.ms.banner): not served by any registry.
package com.ms.banner.listener;

import java.util.List;

public interface OnBannerClickListener {
    /**
     * A page was tapped; datas is the banner's page list, position the page's index in it.
     */
    void onBannerClick(List datas, int position);
}
