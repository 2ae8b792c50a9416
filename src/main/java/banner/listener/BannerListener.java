/*
 * Callback interface that is handed the BannerBean involved in each banner show event and each
 * banner click event.
 */
package banner.listener;

import com.syrabex.libservice.server.entity.BannerBean;

public interface BannerListener {
    void onBannerShow(BannerBean bean);

    void onBannerClick(BannerBean bean);
}
