/*
 * Both sign-in queries take no arguments. The result query emits a SignResultBean and the status
 * query a MySignBean, and only MySignBean has a matching view callback.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.server.entity.SignResultBean;

import io.reactivex.Observable;

/**
 * <pre>
 *     desc   : 签到相关合约接口
 * </pre>
 */
public interface SignContract {

    public interface Api extends ModelContract {

        Observable<SignResultBean> getSignResult();

        /** 获取当前用户签到状态 */
        Observable<MySignBean> getMySign();

    }


    public interface View2 extends BaseView2 {

        void showMySign(MySignBean bean);
    }
}
