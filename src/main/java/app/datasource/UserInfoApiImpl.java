/*
 * Stores profile edits locally and submits completed profiles. saveProfile merges selected fields
 * into the current user and hands the result to UserManager, while completeProfile forwards its
 * request to ServiceApiRepo.completeInfo.
 */
package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.UserUtil;

import account.UserManager;
import app.contract.ProfileContract;

import io.reactivex.Observable;

/**
 * Describe: 个人资料填写实现类
 */
public class UserInfoApiImpl implements ProfileContract.ProfileModel {

    @Override
    public void saveProfile(UserBean profile) {
        // Copies only the nickname, head URL, birthday, country, sex, sign and profession, so the
        // current user's other fields keep their values. The current user and profile must be
        // non-null and both must have non-null locations, or a NullPointerException is thrown.
        UserBean userBean = UserUtil.getCurrentUser();
        userBean.setNickname(profile.getNickname());
        userBean.setHeadUrl(profile.getHeadUrl());
        userBean.setBirthday(profile.getBirthday());
        userBean.getLocation().setCountry(profile.getLocation().getCountry());
        userBean.setSex(profile.getSex());
        userBean.setSign(profile.getSign());
        userBean.setProfession(profile.getProfession());
        // Runs after all the setters, so UserManager receives the fully merged bean.
        UserManager.getInstance().setUserBean(userBean);
    }

    @Override
    public Observable<UserBean> completeProfile(CompleteInfoRequest request) {
        return ServiceApiRepo.get().completeInfo(request);
    }
}
