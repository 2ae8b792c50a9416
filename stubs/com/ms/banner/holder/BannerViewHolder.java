// Stand-in for the ms Banner library (com.ms.banner): not served by any registry.
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page.
 */
public interface BannerViewHolder<T> {

    View createView(Context context, int position, T data);

    void bindView(Context context, int position, T data);
}
