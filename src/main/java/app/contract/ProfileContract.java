/*
 * Pairs a model that submits a CompleteInfoRequest, emitting a UserBean, and saves a UserBean,
 * with a view that sets and reads back the profile fields.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;

public interface ProfileContract {


    interface ProfileModel extends ModelContract {
        io.reactivex.Observable<UserBean> completeProfile(CompleteInfoRequest request);

        void saveProfile(UserBean user);
    }


    interface ProfileView extends BaseView2 {

        void setNickName(String nickName);

        void setGender(int gender);

        void setAge(int age);

        String getHeadUrl();

        String getNickName();

        String getBirthday();

        String getCity();

        /**
         * Boxed, unlike the int that setGender takes, so the value read back can be null.
         */
        Integer getGender();

        String getSignature();

        int getHeight();

        long getBirth();
    }
}
