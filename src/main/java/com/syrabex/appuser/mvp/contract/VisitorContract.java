package com.syrabex.appuser.mvp.contract;

import app.base.mvp.BaseView2;

/**
 * Contract of the visitors list. The list itself is loaded page by page through the presenter's
 * refresh and loadMore, so the view needs nothing beyond the base view.
 */
public interface VisitorContract {

    interface View extends BaseView2 {
    }
}
