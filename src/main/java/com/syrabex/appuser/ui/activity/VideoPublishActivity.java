/*
 * Screen for publishing a short video with a caption that may mention up to three followed
 * friends. A picked clip must last 10 to 60 seconds and be portrait after rotation, and clips over
 * 20 MB are compressed and checked again; the accepted path is kept in videoPath for preview,
 * playback and publish. Caption edits run through contentWatcher, which keeps AtUserHelper's
 * nickname and id lists in step, holds the text below 100 characters and opens or closes the
 * friend list. That list is searched by exact nickname in a database box filled from
 * showFollowFriends. Publishing asks the presenter to upload a cover, and showFollowError, given a
 * cover path, sends the video info as JSON to the user home page and closes this page.
 */
package com.syrabex.appuser.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityVideoPublishBinding;
import com.syrabex.appuser.ui.adapter.FollowFriendAdapter;
import com.syrabex.appuser.ui.dialog.MyVideoHintDialog;
import com.syrabex.appuser.ui.presenter.VideoCoverPresenter;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.MediaUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.helper.MediaPathHelper;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.helper.VideoCompressor;
import com.syrabex.libservice.helper.atUser.AtUserHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.FollowFriendBean;
import com.syrabex.libservice.manager.database.entity.FollowFriendBean_;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.UploadVideoInfoBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.luck.picture.lib.entity.LocalMedia;

import app.contract.FollowFriendsContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.objectbox.RxBox;

import com.alibaba.android.arouter.facade.callback.NavCallback;

/**
 * 发布视频的页面
 */
@Route(path = "/user/publishVideo")
public class VideoPublishActivity extends BasePresenterActivity<UserActivityVideoPublishBinding, VideoCoverPresenter> implements FollowFriendsContract.View2 {

    private static final String TAG = "VideoPublishActivity";
    /**
     * Path of the accepted video, either the picked file or its compressed copy; stays null until
     * a clip passes every check in onMediaSelected, and is read by the preview, playback and
     * publish handlers.
     */
    private String videoPath;
    /**
     * Sizes are compared in whole megabytes after integer division, so a 20.9 MB file (20 after
     * truncation) passes, while a 21 MB file (21 > 20) goes to compression.
     */
    private static final int MAX_VIDEO_SIZE_MB = 20;
    private FollowFriendAdapter followFriendAdapter;
    private AtUserHelper atUserHelper;
    private MyVideoHintDialog limitDialog;
    /**
     * Full friend list from the presenter; setMentionMode puts it back into the adapter after a
     * nickname search has narrowed the shown list.
     */
    private List<FollowFriendBean> followFriends;
    private PhotoProcessor photoProcessor;
    /** 宣传片模板 */
    private final String templateVideoUrl = UrlUtil.buildImageUrl("/static/videos/invite_call_template_android.mp4");

    /**
     * True when the friend list was opened with the notify-friend button rather than by typing @;
     * passed to insertMention and reset to false by every setMentionMode call.
     */
    private boolean mentionPending = false;
    /**
     * Set when the watcher trimmed the caption at the 100-character cap; while true, picking a
     * friend from the list is refused until an edit under the cap clears it.
     */
    private boolean inputLimitReached  = false;

    /**
     * Writes the friend list into the FollowFriendBean box asynchronously, ignoring both the
     * success and the error result; rxBox is assigned only here, so nickname queries return
     * nothing until a friend list has arrived once.
     */
    @SuppressLint("CheckResult")
    private void saveFriendsToBox(List<FollowFriendBean> followFriendBeans) {
        rxBox = BoxManager.get().getBoxRx(FollowFriendBean.class);
        //存入缓存数据库中
        rxBox.put(followFriendBeans).subscribe(VideoPublishActivity::onBoxSaved, VideoPublishActivity::onBoxSaveError);
    }



    private Handler handler = new Handler();
    /**
     * Keeps mention state in step with the caption: it snapshots text and selection before each
     * edit, then drops mentions whose nickname vanished, enforces the length and three-mention
     * caps, completes an exactly typed nickname, and opens or closes the friend list.
     */
    private final TextWatcher contentWatcher = new TextWatcher() {
        private SpannableStringBuilder beforeText;
        private int selectionStart;
        private int selectionEnd;
        private SpannableStringBuilder afterText;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Copies are taken because the CharSequence passed in is the live editable that is
            // about to change; the selection is kept for removeDeletedMentions at the end of
            // afterTextChanged.
            beforeText = new SpannableStringBuilder(s);
            selectionStart = binding.edTVContent.getSelectionStart();
            selectionEnd = binding.edTVContent.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            afterText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
            List<String> nicknames = atUserHelper.getNicknames();
            // Walks backwards so removing index i does not shift entries not yet checked;
            // nicknames and user ids are removed at the same index, so the two lists stay paired.
            for (int i = nicknames.size() - 1; i >= 0; i--) {
                String nickname = nicknames.get(i);
                if (afterText.toString().indexOf(nickname) == -1) {
                    nicknames.remove(i);
                    atUserHelper.getUserIds().remove(i);
                }
            }

            // At 100 or more characters the tail of the text is cut, from the end rather than at
            // the cursor, and the rest of the watcher is skipped.
            if (s.length() >= 100) {
                if (binding.edTVContent.getText() != null) {
                    // nice is 2 when findMentionIndex on the new text exceeds that on the old text
                    // by exactly 1, otherwise 1; e.g. typing one letter into a 99-character
                    // caption gives 100, and deleting one character brings it back to 99.
                    int nice = atUserHelper.findMentionIndex(afterText.toString()) - atUserHelper.findMentionIndex(beforeText.toString()) == 1 ? 2 : 1;
                    int length = binding.edTVContent.getText().toString().length();
                    // This delete re-runs the watcher on the shorter text, which clears
                    // inputLimitReached; setting the flag after the delete leaves it true.
                    binding.edTVContent.getText().delete(length - nice, length);
                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activityRef.getString(R.string.input_length_limit));
                    inputLimitReached = true;
                    return;
                }
            }
            inputLimitReached = false;

            // With three mention ids already stored, an @ just typed at the end is removed again
            // and a toast is shown, so a fourth mention cannot be started by typing.
            if (atUserHelper.getUserIds().size() == 3) {
                if (binding.edTVContent.getText() != null) {
                    String originText = binding.edTVContent.getText().toString();
                    if (s.toString().endsWith("@")) {
                        binding.edTVContent.getText().replace(originText.length() - 1, originText.length(), "");
                        ToastUtils.showShort(getString(R.string.notify_friend_limit));
                        return;
                    }
                }
            }

            if (atUserHelper.isMentionRemoved(beforeText.toString(), afterText.toString())) {
                setMentionMode(false);
            }

            // While the list is open, the text after the last @ is the search key; completed
            // mentions are stripped first so that an @ belonging to one of them is not taken as a
            // new mention.
            if (binding.atUserRecycler.getVisibility() == View.VISIBLE) {
                List<String> allAtNicknames = atUserHelper.getNicknames();
                String tempContent = s.toString();
                for (int i = 0; i < allAtNicknames.size(); i++) {
                    String nickname = allAtNicknames.get(i);
                    tempContent = tempContent.replace("@" + nickname, "");
                }
                // No loose @ remaining means no name is being typed, so the rest of the watcher,
                // including the start and removal checks below, is skipped.
                if (tempContent.lastIndexOf("@") == -1) {
                    return;
                }
                // For the text "hi @Anna @Bo" with Anna already mentioned the key is "Bo"; the
                // substring always runs to the end of the text, not to the cursor.
                String atNickname = s.toString().substring(s.toString().lastIndexOf("@") + 1);

                List<FollowFriendBean> followFriendBeans = queryFriendsByNickname(atNickname);
                // The query matches nicknames by equality, so a single hit whose nickname equals
                // the key means a full name was typed and can be completed without a tap.
                if (followFriendBeans.size() == 1) {
                    FollowFriendBean followFriendBean = followFriendBeans.get(0);
                    if (atNickname.equals(followFriendBean.getNickname())) { // 如果匹配的名称等于输入的名称，则替换成完整的名字并显示高亮
                        // When the id lists already hold this friend's id, the typed @ and
                        // nickname are deleted instead; e.g. in "hi @Bo" (length 6) delStart is 4
                        // and the range 3 to 6 removes "@Bo".
                        if (atUserHelper.getUserIds().contains(followFriendBean.getUserId())) { // 已存在相同的内容
                            // The watcher is detached around the deletion so the removal is not
                            // handled again as a user edit and then re-attached.
                            binding.edTVContent.removeTextChangedListener(contentWatcher);

                            String content = binding.edTVContent.getText().toString();
                            int delStart = content.length() - followFriendBean.getNickname().length();
                            binding.edTVContent.getText().delete(delStart - 1, content.length());

                            setMentionMode(false);

                            binding.edTVContent.addTextChangedListener(contentWatcher);
                        } else {
                            // A new friend is handed to insertMention with the nickname, id and
                            // highlight colour, and false for mentionPending since the name was
                            // typed rather than picked.
                            atUserHelper.insertMention(binding.edTVContent, followFriendBean.getNickname(),
                                    String.valueOf(followFriendBean.getUserId()), contentWatcher, ContextCompat.getColor(activityRef, R.color.match_tv), false);
                            setMentionMode(false);
                        }
                        return;
                    }
                }
                // Otherwise the list shows whatever the exact-name query returned, which may be
                // zero or several friends.
                followFriendAdapter.setNewData(followFriendBeans);
            }

            if (atUserHelper.isMentionStarted(beforeText.toString(), afterText.toString(), binding.edTVContent.getSelectionEnd())) {
                setMentionMode(true);
            }

            // Runs last, with the selection saved before the edit; a true result means a mention
            // was deleted and the friend list is closed.
            if (atUserHelper.removeDeletedMentions(binding.edTVContent, contentWatcher, beforeText, afterText, s, selectionStart, selectionEnd)) {
                setMentionMode(false);
            }
        }
    };
    /**
     * 通过昵称查询关注的好友
     */
    public List<FollowFriendBean> queryFriendsByNickname(String nickName) {
        // Before saveFriendsToBox has run there is no box, so an empty list is returned instead of
        // querying.
        if (rxBox == null) {
            return new ArrayList<>();
        }
        // An equality condition on the nickname, so a partial name such as "Bo" does not match
        // "Bob".
        return rxBox.query().equal(FollowFriendBean_.nickname, nickName).build().find();
    }

    /**
     * All four helpers are created here; the other lifecycle hooks, the watcher and onDestroy
     * dereference them without null checks.
     */
    @Override
    protected void initComponents() {
        super.initComponents();
        followFriendAdapter = new FollowFriendAdapter(this);
        atUserHelper = new AtUserHelper(activityRef);
        photoProcessor = new PhotoProcessor(this);
        limitDialog = new MyVideoHintDialog(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        atUserHelper.getUserIds().clear();
        atUserHelper = null;
        limitDialog = null;
        photoProcessor = null;
        if (null != followFriends) {
            followFriends.clear();
            followFriends = null;
        }
    }

    /**
     * The activity only receives touches no child view consumed, so tapping blank space hides the
     * keyboard whenever some view holds focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (getCurrentFocus() != null) {

            KeyboardUtils.hideSoftInput(this);
        }

        return super.onTouchEvent(event);
    }

    /**
     * 单击事件处理
     *
     * @param view view
     */
    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        int i = view.getId();
        // Both video areas open the picker with a 10 to 60 second duration range; onMediaSelected
        // checks the same bounds again on the returned clip.
        if (i == R.id.layoutChangeVideo || i == R.id.imgAddVideoBg) {
            PhotoConfig photoConfig = photoProcessor.getConfig();

            photoConfig.setRecordVideoSecond(1);
            photoConfig.setVideoQuality(1);
            photoConfig.setVideoMaxDuration(60);
            photoConfig.setVideoMinDuration(10);
            photoConfig.setCompressImage(true);
            photoProcessor.launchVideoPicker();
        }
    }

    /**
     * Keeps the list for restoring the adapter, shows it, and caches it in the box so the
     * watcher's nickname search has data to query.
     */
    @Override
    public void showFollowFriends(List<FollowFriendBean> friendList) {
        this.followFriends = friendList;
        followFriendAdapter.setNewData(friendList);
        saveFriendsToBox(friendList);
    }

    /**
     * Builds the upload info from the accepted videoPath, the given cover path, the current
     * caption and the mentioned ids, and opens the user home page with it as JSON.
     */
    @Override
    public void showFollowError(String coverPath) {
        UploadVideoInfoBean uploadVideoInfoBean = new UploadVideoInfoBean();
        uploadVideoInfoBean.setVideoPath(videoPath);
        uploadVideoInfoBean.setVideoCoverPath(coverPath);
        // The cover URL is the configured storage prefix followed directly by coverPath, with no
        // separator added.
        uploadVideoInfoBean.setVideoCoverUrl(HawkConfigManager.getInstance().getConfig().getGoogleStorageResourceUrlPrefix() + coverPath);
        uploadVideoInfoBean.setTitle(binding.edTVContent.getText().toString());
        uploadVideoInfoBean.getAtUserIdList().addAll(atUserHelper.getUserIds());
        ARouter.getInstance().build("/user/home")
                .withLong("userId", UserUtil.getUserId2())
                .withString("videoInfo", GsonUtil.toJson(uploadVideoInfoBean))
                .navigation(this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        //关闭已打开的个人主页和当前页面
                        ArrayList<BaseActivity> activities = ActivityCollector.get().getActivities();

                        // Only the first UserHomeActivity found in the collector is finished,
                        // because the loop breaks on the first match.
                        for (int i = 0; i < activities.size(); i++) {
                            if (activities.get(i) instanceof UserHomeActivity) {
                                activities.get(i).finish();
                                break;
                            }
                        }
                        VideoPublishActivity.this.finish();
                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getPresenter().loadVideos();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        binding.barView.setLeftTextListener(
                this::onLeftTextClick
        );
        binding.MaskView.setOnClickListener(
                this::onMaskClick
        );
        binding.tvNotifyFriend.setOnClickListener(
                this::onNotifyFriendClick
        );

        followFriendAdapter.setOnItemClickListener(
                this::onFriendItemClick
        );

        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onMediaSelected(List<LocalMedia> result) {
                // An empty selection is ignored, and only the first selected item is used.
                if (result.size() == 0) {
                    return;
                }
                LocalMedia localMedia = result.get(0);
                //判断时长
                if (localMedia.getDuration() < 10 * 1000L) {
                    limitDialog.showHint(5);
                    limitDialog.show();
                    return;
                }

                // A clip of 61 seconds (61 000 ms) is over 60 000 and shows hint 6; exactly 60 000
                // ms passes.
                if (localMedia.getDuration() > 60 * 1000L) {
                    limitDialog.showHint(6);
                    limitDialog.show();
                    return;
                }
                //判断是否是横竖屏
                MediaUtil.MediaInfo mediaInfo = MediaUtil.parseVideoInfo(MediaPathHelper.getPath(localMedia));
                int videoWidth = mediaInfo.getWidth();
                int videoHeight = mediaInfo.getHeight();
                final int rotation = mediaInfo.getRotation();
                // For 90 or 270 degree rotation width and height are swapped to describe the
                // displayed frame; e.g. a 1920x1080 stream with rotation 90 becomes 1080 wide and
                // 1920 high and passes.
                if (rotation == 90 || rotation == 270) {
                    //旋转90或270度的 视为竖屏
                    int recordWidth = videoWidth;
                    int recordHeight = videoHeight;
                    videoHeight = recordWidth; //宽高互换
                    videoWidth = recordHeight;
                }
                //宽大于高就是不合法的
                if (videoWidth > videoHeight) {
                    limitDialog.showHint(7);
                    limitDialog.show();
                    return;
                }

                //判断大小
                String path = MediaPathHelper.getPath(localMedia);
                File videoFile = new File(path);
                long fileSize = videoFile.length();
                // Over the limit, compression takes over and this branch returns; videoPath is
                // only set later in onSuccess, after the compressed output is checked again.
                if (fileSize / 1024 / 1024 > MAX_VIDEO_SIZE_MB) { // 超过了20M

                    VideoCompressor.compress(VideoPublishActivity.this, path, MAX_VIDEO_SIZE_MB, new VideoCompressor.CompressCallback() {
                        @Override
                        public void onStart() {
                            showLoadingDialog();
                            // Logs the size that the picker reports, in whole megabytes, not the
                            // File length measured above.
                            L.d(TAG, "origin file size = " + (localMedia.getSize() / 1024 / 1024));
                        }

                        @Override
                        public void onSuccess(String destPath) {
                            dismissLoadingDialog();
                            L.d(TAG, "compress file size = " + (new File(destPath).length() / 1024 / 1024));

                            //判断大小
                            File destFile = new File(destPath);
                            long fileSize = destFile.length();
                            // The compressed output gets the same whole-megabyte check; if it is
                            // still over 20 the hint is shown and videoPath keeps its previous
                            // value.
                            if (fileSize / 1024 / 1024 > MAX_VIDEO_SIZE_MB) {
                                limitDialog.showHint(8);
                                limitDialog.show();
                                return;
                            }
                            videoPath = destPath;

                            showVideoPreview();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            dismissLoadingDialog();
                            // On failure the loading dialog is closed and the exception message is
                            // shown; videoPath is not changed.
                            ToastUtils.showShort(throwable.getMessage());
                        }
                    });
                    return;
                }

                // Files within the limit are used as picked, with no copy.
                videoPath = path;
                showVideoPreview();
            }

            @Override
            public void onSelected(List<String> result) {
                PhotoCallbackHelper.onSelected(this, result);
            }

            @Override
            public void onError(Throwable e) {
                PhotoCallbackHelper.showError(this, e);
            }
        });

        // Both video areas share onViewClick, so either one opens the picker with the same
        // configuration.
        binding.layoutChangeVideo.setOnClickListener(this::onViewClick);
        binding.imgAddVideoBg.setOnClickListener(this::onViewClick);
        binding.imgPerVideo.setOnClickListener(this::onPreviewVideoClick);
        binding.layoutExampleVideo.setOnClickListener(this::onExampleVideoClick);
        // Publish taps go through RxUtil.throttle with an argument of 1 before reaching
        // onPublishClick.
        RxUtil
                .throttle(binding.tvPublishVideo, 1)
                .subscribe(this::onPublishClick);
    }

    @Override
    protected void initViews() {
        // Shows frame 0 of the template video as a centre-cropped thumbnail with 8 dp rounded
        // corners.
        GlideApp.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(0)
                        .centerCrop()
                )
                .load(templateVideoUrl)
                .round(SizeUtils.dp2px(8))
                .into(binding.imgExampleVideo);

        atUserHelper.bindInput(binding.edTVContent);
        // The watcher is attached once here; the duplicate-mention branch detaches and re-attaches
        // it around its own deletion.
        binding.edTVContent.addTextChangedListener(contentWatcher);
        binding.edTVContent.setFocusable(true);
        binding.edTVContent.setFocusableInTouchMode(true);
        binding.edTVContent.requestFocus();

        LinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL);

        binding.atUserRecycler.setLayoutManager(linearLayoutManager);

        binding.atUserRecycler.setAdapter(followFriendAdapter);

        String text = getString(R.string.precautions) + ":";
        binding.tvPrecautions.setText(text);
    }

    private void onLeftTextClick(View v) {
        setMentionMode(false);
    }

    /**
     * 预览视频
     *
     * @param view view
     */
    private void onPreviewVideoClick(View view) {
        // Plays the accepted video, the picked file or its compressed copy.
        AppRouter.openVideoPlay(videoPath);
    }

    /**
     * 宣传片模板视频
     * @param view view
     */
    private void onExampleVideoClick(View view) {
        AppRouter.openVideoPlay(templateVideoUrl);
    }

    private void onPublishClick(Object o) throws Exception {
        // Passes the current videoPath to the presenter's cover upload.
        getPresenter().uploadVideoCover(videoPath);
    }

    private static void onBoxSaved(Boolean saved) throws Exception {
    }

    private static void onBoxSaveError(Throwable e) throws Exception {
    }

    /**
     * 展示视频预览
     */
    private void showVideoPreview() {
        // The publish button is enabled here only when videoPath is non-empty.
        binding.groupShowVideo.setVisibility(View.VISIBLE);
        binding.tvPublishVideo.setEnabled(!TextUtils.isEmpty(videoPath));

        // 设置缩略图
        Bitmap bitmap = ImageUtil.getVideoThumb(videoPath);
        GlideImageUtils.loadRoundedImageDefault(binding.imgPerVideo, bitmap, 4);
    }

    private void onMaskClick(View view) {
        setMentionMode(false);
    }

    private void onNotifyFriendClick(View view) {
        setMentionMode(true);
        // Set after setMentionMode, because setMentionMode resets mentionPending to false.
        mentionPending = true;
    }

    private void onFriendItemClick(BaseQuickAdapter adapter, View view, int position) {
        FollowFriendBean bean = followFriendAdapter.getData().get(position);
        // At most three friends can be mentioned; a fourth pick shows a toast and changes nothing.
        if (atUserHelper.getUserIds().size() >= 3) {
            ToastUtils.showShort(getString(R.string.notify_friend_limit));
            return;
        }

        int currentLength = binding.edTVContent.getText().toString().length();
        // 13 characters are kept spare beyond the nickname; e.g. with 80 characters typed, a
        // 7-character nickname gives 80 + 7 + 13 = 100, which is refused.
        if (currentLength + bean.getNickname().length() + 13 >= 100 || inputLimitReached) {
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(activityRef.getString(R.string.input_length_limit));
            return;
        } else {
            if (atUserHelper.getUserIds().contains(bean.getUserId())) {
                ToastUtils.showShort(getString(R.string.you_have_this_user));
                return;
            }
            // mentionPending tells insertMention whether the list came from the notify-friend
            // button or from a typed @.
            atUserHelper.insertMention(binding.edTVContent, bean.getNickname(),
                    String.valueOf(bean.getUserId()),
                    contentWatcher,
                    ContextCompat.getColor(activityRef, R.color.match_tv),
                    mentionPending);
            setMentionMode(false);
        }
    }

    /**
     * Switches between picking friends (list and mask visible, title bar showing left text instead
     * of the left image) and normal editing; both ways clear mentionPending.
     */
    private void setMentionMode(boolean flag) {
        if (flag) {
            binding.barView.isShowLeftImage(false);
            binding.barView.isShowLeftText(true);
        } else {
            binding.barView.isShowLeftImage(true);
            binding.barView.isShowLeftText(false);
        }
        binding.atUserRecycler.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.MaskView.setVisibility(flag ? View.VISIBLE : View.GONE);
        //恢复完整的好友列表
        followFriendAdapter.setNewData(followFriends);
        mentionPending = false;
    }

    RxBox<FollowFriendBean> rxBox;
}
