/*
 * A full-screen dialog that asks the user to rate the app with five star images, starting from a
 * score of 3. A star click sets the score and redraws the stars through changeScoring. "Like"
 * sends the current score and "not like" sends 0, both through postService. postService shows a
 * progress view, posts the score, opens the Play Store when the server's result asks for it, and
 * then dismisses on success or error. "Later" stores a flag that hides that button whenever the
 * dialog is opened again, and the back key cannot close the dialog.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogAppScoringBinding;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.request.AppScoringRequest;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 应用评分
 * </pre>
 */
public class AppScoringDialog extends BaseLifecycleDialog<LiveDialogAppScoringBinding> {

    /**
     * The score is a number of stars from 1 to 5, and a star click replaces it.
     */
    private int scoringNumber = 3;
    /**
     * initListener fills this list in order from ivStart1 to ivStart5, so index i stands for a
     * score of i + 1.
     */
    private ArrayList<ImageView> imageViewList = new ArrayList<>();

    public AppScoringDialog(@NonNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    @Override
    protected void initView() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        // This is the same key that the "later" click writes, so once the user picks "later" the
        // button is hidden on every later opening.
        if (KVUtil.getUser("is_off_recharge_later", false)) {
            mBinding.tvLater.setVisibility(View.GONE);
        }
    }

    /**
     * With scoringNumber 3, indices 0 to 2 get the liked image and indices 3 and 4 get the
     * not-liked image.
     */
    private void changeScoring() {
        for (int i = 0; i < imageViewList.size(); i++) {
            if ((i + 1) <= scoringNumber) {
                imageViewList.get(i).setImageResource(R.drawable.scoring_like);
            } else {
                imageViewList.get(i).setImageResource(R.drawable.scoring_not_like);
            }
        }
    }

    @Override
    protected void initListener() {
        // Returning true consumes the back key, so it cannot close the dialog, while every other
        // key falls through unhandled.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        mBinding.tvNotLike.setOnClickListener(v -> {
            // "Not like" always sends a score of 0, whatever stars are selected.
            postService( 0);
        });

        mBinding.tvLike.setOnClickListener(v -> {
            postService(scoringNumber);
        });

        mBinding.tvLater.setOnClickListener(v -> {
            KVUtil.putUser("is_off_recharge_later", true);
            dismiss();
        });

        imageViewList.add(mBinding.ivStart1);
        imageViewList.add(mBinding.ivStart2);
        imageViewList.add(mBinding.ivStart3);
        imageViewList.add(mBinding.ivStart4);
        imageViewList.add(mBinding.ivStart5);

        for (int i = 0; i < imageViewList.size(); i++) {
            // The lambda needs an effectively final copy of the loop index.
            int finalI = i;
            imageViewList.get(i).setOnClickListener(v -> {
                // For example, clicking the fourth star (index 3) sets the score to 4 and fills
                // the first four stars.
                scoringNumber = finalI + 1;
                changeScoring();
            });
        }
    }

    /**
     * First tries the Play Store app through a market URI limited to its package. If startActivity
     * throws, for example when that app is not installed, the same listing is opened as a web URL.
     * FLAG_ACTIVITY_NEW_TASK is added because cxt may not be an Activity.
     */
    public static void openGooglePlay(Context cxt) {
        try {
            if (cxt.getPackageName() != null) {
                Uri uri = Uri.parse("market://details?id=" + cxt.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("com.android.vending");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cxt.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + cxt.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            cxt.startActivity(intent);
        }
    }


    @SuppressLint("CheckResult")
    private void postService(int srore) {
        // The progress view is not hidden again, because the dialog is dismissed on either
        // outcome.
        mBinding.clProgress.setVisibility(View.VISIBLE);
        // bindUntilEventDestroy ties the request to the dialog's lifecycle. isJump from the server
        // decides whether the user is sent to the store before the dialog closes.
        LiveApiRepo.get().postAppScoring(new AppScoringRequest(srore)).compose(bindUntilEventDestroy()).subscribe(result -> {
            if (result.isJump()) {
                openGooglePlay(mContext);
            }
            dismiss();
        }, throwable -> {
            dismiss();
        });
    }
}
