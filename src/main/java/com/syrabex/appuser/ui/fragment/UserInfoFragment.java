/*
 * An info page that sets up no views or listeners. Once its view exists, it posts an empty string
 * on RxBus under TAG_VIEW_CREATED so that subscribers know it is ready.
 */
package com.syrabex.appuser.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.databinding.UserFragmentInfoBinding;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.dalrivel.rxbus.RxBus;

@Route(path = "/user/info/information")
public class UserInfoFragment extends BaseFragment<UserFragmentInfoBinding> {

    public static final String TAG_VIEW_CREATED = "TAG_VIEW_CREATED";


    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.get().post("", TAG_VIEW_CREATED);
    }

}
