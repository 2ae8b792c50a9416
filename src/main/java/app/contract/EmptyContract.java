/*
 * Declares a model and view pair with no members beyond their base interfaces.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

public interface EmptyContract {

    interface EmptyModel extends ModelContract {

    }


    interface EmptyView extends BaseView2 {

    }
}
