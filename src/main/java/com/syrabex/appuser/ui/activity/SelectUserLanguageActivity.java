/*
 * Lets the user keep one fixed primary language and pick at most one second language, then saves
 * that choice to the server. The language list and the user's current languages load once in
 * initViews. refreshTags then rebuilds two tag views: the chosen languages on top and every other
 * language below. Tapping a lower tag makes it the second language, tapping the removable chosen
 * tag clears it, and each change rebuilds both views. Done sends the second language code, or -1
 * when none is chosen, then stores the returned user, broadcasts it and closes.
 */
package com.syrabex.appuser.ui.activity;

import app.profile.ProfileTagBean;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivitySelectUserLanguageBinding;
import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.LanguageBeanList;
import com.syrabex.libservice.server.impl.bean.UserLanguageBean;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import account.UserManager;

@Route(path = "/user/selectLanguage")
public class SelectUserLanguageActivity extends BaseRxActivity<UserActivitySelectUserLanguageBinding> {

    /**
     * Every selectable language as sent by the server.
     */
    private List<UserLanguageBean> languageList;
    /**
     * User's languages; index 0 is kept as the primary one, and at most one more follows.
     */
    private List<UserLanguageBean> selectedLanguages;
    /**
     * Current second choice, or null for none; it is the only state that taps change.
     */
    private UserLanguageBean selectedSecondLanguage;

    @Override
    protected void initViews() {
        loadLanguageList();
        binding.barView.setRightListener(this::onDoneClick);
    }

    @SuppressLint("CheckResult")
    private void loadLanguageList() {
        UserApiRepo.get().getLanguageList()
                .compose(bindUntilDestroy())
                .subscribe(this::onLanguageListLoaded);
    }

    private void onLanguageListLoaded(LanguageBeanList data) throws Exception {
        // If either list is missing, the screen stays empty and the fields stay null, so
        // refreshTags is never reached.
        if (data.getLanguageList() == null || data.getUserMultiLanguage() == null) {
            return;
        }
        languageList = data.getLanguageList();
        selectedLanguages = data.getUserMultiLanguage();
        // Only the second entry becomes the editable choice; refreshTags drops any further
        // entries.
        if (selectedLanguages.size() > 1) {
            selectedSecondLanguage = selectedLanguages.get(1);
        }
        refreshTags();
    }

    private void refreshTags() {
        // Trims to the primary entry and re-appends the current choice. For example, [en, fr] with
        // choice de becomes [en], then [en, de]; with no choice it stays [en].
        while (selectedLanguages.size() >= 2) {
            selectedLanguages.remove(selectedLanguages.size() - 1);
        }
        if (selectedSecondLanguage != null) {
            selectedLanguages.add(selectedSecondLanguage);
        }
        // Mode 2 marks chosen tags as removable; buildTagItems turns the first one into mode 0, so
        // the primary cannot be removed.
        binding.myTag.setShowData(buildTagItems(selectedLanguages, null, 2), this::onSelectedTagClick);

        List<UserLanguageBean> showTags = new ArrayList<>();
        for (int a = 0; a < languageList.size(); a++) {
            UserLanguageBean language = languageList.get(a);
            if (!containsLanguage(selectedLanguages, language)) {
                showTags.add(language);
            }
        }
        // The filter inside buildTagItems removes nothing here, because showTags already excludes
        // the chosen languages; every lower tag gets mode 1.
        binding.showTag.setShowData(buildTagItems(showTags, selectedLanguages, 1), tag -> onLanguageTagClick(showTags, tag));
    }

    /**
     * Builds one tag for each language not in selectedTags, matching by language code; when
     * selectedTags is null, no language is skipped.
     */
    private ArrayList<ProfileTagBean> buildTagItems(List<UserLanguageBean> allTags, List<UserLanguageBean> selectedTags, int setEditModeValue) {
        ArrayList<ProfileTagBean> items = new ArrayList<>();
        for (int a = 0; a < allTags.size(); a++) {
            UserLanguageBean language = allTags.get(a);
            if (!containsLanguage(selectedTags, language)) {
                int editModeValue = setEditModeValue;
                // Index a counts positions in allTags, so only the first input entry loses its
                // removable mode.
                if (editModeValue == 2 && a == 0) {
                    editModeValue = 0;
                }
                items.add(new ProfileTagBean(ContextCompat.getColor(activityRef, R.color.gray_6), 0x00000000, ContextCompat.getColor(activityRef, R.color.color_line_f9), ContextCompat.getColor(activityRef, R.color.gray_9), 0x00000000, language.getLanguageName(), editModeValue, language.getLanguageCode()));
            }
        }
        return items;
    }

    /**
     * Compares by language code rather than identity, so beans from separate server lists still
     * match; a null list contains nothing.
     */
    private boolean containsLanguage(List<UserLanguageBean> list, UserLanguageBean language) {
        if (list != null) {
            for (UserLanguageBean item : list) {
                if (item.getLanguageCode().equals(language.getLanguageCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    private Unit onSelectedTagClick(ProfileTagBean select) {
        // Only mode-2 tags react, so tapping the primary does nothing.
        if (select.getEditMode() == 2) {
            selectedSecondLanguage = null;
            refreshTags();
        }
        return null;
    }

    private Unit onLanguageTagClick(List<UserLanguageBean> showTags, ProfileTagBean select) {
        if (select.getEditMode() == 1) {
            // If no language in showTags has the code, the choice becomes null and is cleared.
            selectedSecondLanguage = findLanguageByCode(showTags, select.getLanguageCode());
            refreshTags();
        }
        return null;
    }

    private UserLanguageBean findLanguageByCode(List<UserLanguageBean> languages, String code) {
        for (UserLanguageBean language : languages) {
            if (language.getLanguageCode().equals(code)) {
                return language;
            }
        }
        return null;
    }

    private void onDoneClick(View view) {
        // Sends -1 when no second language is chosen.
        String languageCode = selectedSecondLanguage != null ? selectedSecondLanguage.getLanguageCode() : "-1";
        showLoadingDialog();
        submitSecondLanguage(languageCode);
    }

    @SuppressLint("CheckResult")
    private void submitSecondLanguage(String languageCode) {
        // Identifies the request with the current user's ID and token from UserUtil.
        CompleteInfoRequest request = new CompleteInfoRequest.Builder()
                .userId(UserUtil.getUserId2())
                .token(UserUtil.getToken2())
                .secondLanguage(languageCode)
                .build();
        ServiceApiRepo.get().completeInfo(request)
                .compose(bindUntilDestroy())
                .subscribe(this::onInfoCompleted);
    }

    private void onInfoCompleted(UserBean data) throws Exception {
        // Updates the cached user before posting the tagUpdateUserInfo event, so handlers reading
        // UserManager see the new data; then closes.
        UserManager.getInstance().setUserBean(data);
        RxBus.get().post(data, "tagUpdateUserInfo");
        finish();
    }
}
