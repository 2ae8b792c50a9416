package models;

import android.text.TextUtils;

import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CheckNicknameRequest;
import com.syrabex.libservice.server.request.CompleteInfoRequest;

import account.UserManager;
import account2.NicknameContract;
import io.reactivex.Observable;

/**
 * Completing the profile after the first login: the user's current nickname, the profile sent to
 * the server, the user kept by UserManager.
 */
public class NicknameModelImpl implements NicknameContract.NicknameModel {

    @Override
    public void saveUser(UserBean result) {
        UserManager.getInstance().setUserBean(result);
        UserManager.getInstance().login();
    }

    @Override
    public Observable<UserBean> completeInfo(CompleteInfoRequest request) {
        return ServiceApiRepo.get().completeInfo(request);
    }

    @Override
    public Observable<String> getNickname() {
        return Observable.fromCallable(() -> {
            String nickname = UserManager.getInstance().getUserBean().getNickname();
            return nickname == null ? "" : nickname;
        });
    }

    /**
     * A nickname needs a visible character; the server checks the rest when the profile is sent.
     */
    @Override
    public Observable<NullResult> checkNickname(CheckNicknameRequest request) {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(request.getNickname()) || request.getNickname().trim().isEmpty()) {
                throw new ServerException(-1, "Nickname is empty");
            }
            return new NullResult();
        });
    }
}
