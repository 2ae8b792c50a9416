/*
 * Media helpers built on Android media APIs. Before API 23 they probe camera and microphone access
 * by preparing a throwaway MediaRecorder; from API 23 on they skip the probe and report true.
 * Video metadata is read with MediaMetadataRetriever into the Parcelable MediaInfo, which the
 * album-notify methods consume. Requesting and abandoning audio focus both use one shared static
 * listener. New photos and videos are inserted into MediaStore and then announced with a
 * media-scanner broadcast.
 */
package com.syrabex.libbase.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libbase.utils.file.FileUtil;
import com.syrabex.libbase.utils.logger.L;

import java.io.File;

public class MediaUtil {

    private static final String TAG = "MediaUtil";

    private MediaUtil() {
    }

    private static void logAudioFocusChange(int focusChange) {
        L.is(TAG, "requestAudioFocus focusChange = " + focusChange);
    }

    /**
     * One shared instance is passed to both requestAudioFocus and abandonAudioFocus, so the
     * abandon matches the earlier request; it only logs focus changes.
     */
    private static final AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener = MediaUtil::logAudioFocusChange;

    /**
     * 检查 视频和音频是否有权限
     */
    public static boolean isMediaPermission() {
        return isVideoPermission() && isAudioPermission();
    }


    /**
     * 是否有摄像头权限
     */
    public static boolean isVideoPermission() {
        boolean hasPermission = true;
        // android 6.0 以上，不验证
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this returns true without any probe.
            return hasPermission;
        }
        // Throwaway output file in the temp cache dir; any exception up to prepare() is taken to
        // mean no camera access.
        String path = FilePathUtil.getTempCacheDir() + "/checkVideoPermission.mp4";
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            //设置摄像头
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);

            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
        } catch (Exception e) {
            L.e(TAG, e);
            hasPermission = false;
        } finally {
            // Runs on both outcomes, releasing the recorder and deleting the probe file.
            mediaRecorder.release();
            FileUtils.delete(path);
        }
        return hasPermission;
    }

    public static boolean isAudioPermission() {
        boolean hasPermission = true;
        // android 6.0 以上，不验证
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return hasPermission;
        }
        // Same probe as the camera check, using the microphone with AMR_NB format and encoder.
        String path = FilePathUtil.getTempCacheDir() + "/checkAudioPermission.amr";
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            //设置麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();
        } catch (Exception e) {
            L.e(TAG, e);
            hasPermission = false;
        } finally {
            mediaRecorder.release();
            FileUtils.delete(path);
        }
        return hasPermission;
    }


    /**
     * 获取音乐的时长
     */
    public static long parseMusicInfo(String musicPath) {
        // Result in milliseconds; stays 0 when the source cannot be opened. The early return below
        // still passes through the finally block that releases the retriever.
        long duration = 0;

        // This retriever is released before the method returns.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            try {
                retriever.setDataSource(musicPath);
            } catch (Throwable e) {
                L.e(TAG, e);
                return duration;
            }

            String duration_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration_s)) {
                // NumberUtil.parseLong gives -1 for a non-numeric value, so -1 is also a possible
                // result.
                duration = NumberUtil.parseLong(duration_s);
            }
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return duration;
    }

    /**
     * 获取一个视频的详细信息
     */
    public static MediaInfo parseVideoInfo(String videoPath) {
        // Starts with only the path set. Any Throwable stops reading at that point, so later
        // fields stay 0 and the partly filled object is still returned; isParseSuccess tells
        // callers whether it is complete.
        MediaInfo mediaInfo = new MediaInfo(videoPath);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            String duration_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration_s)) {
                mediaInfo.setDuration(NumberUtil.parseLong(duration_s));
            }

            String width_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            if (!TextUtils.isEmpty(width_s)) {
                mediaInfo.setWidth(NumberUtil.parseInt(width_s));
            }

            String height_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            if (!TextUtils.isEmpty(height_s)) {
                mediaInfo.setHeight(NumberUtil.parseInt(height_s));
            }

            String rotation_s = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if (!TextUtils.isEmpty(rotation_s)) {
                mediaInfo.setRotation(NumberUtil.parseInt(rotation_s));
            }

            // File size from FileUtil; the last value read, so it stays 0 if any metadata step
            // throws.
            mediaInfo.setLength(FileUtil.getFileSize(videoPath));
        } catch (Throwable throwable) {
            L.e(TAG, throwable);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return mediaInfo;
    }

    public static class MediaInfo implements Parcelable {
        private String path;
        private int width;
        private int height;
        private int rotation;
        private long duration;
        private long length;

        public MediaInfo(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getRotation() {
            return rotation;
        }

        public boolean isHorizontal() {
            // Looks only at rotation, not at width and height: 90 or 270 gives false, and any
            // other value, including 0 and 180, gives true.
            return 0 == rotation || 180 == rotation;
        }

        public long getDuration() {
            return duration;
        }

        public long getLength() {
            return length;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setLength(long length) {
            this.length = length;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }

        public boolean isParseSuccess() {
            // Needs a non-empty path and positive width, height, duration and length; rotation is
            // not checked. A -1 from a failed parse makes this false.
            return !TextUtils.isEmpty(this.path) && this.width > 0 && this.height > 0 && this.duration > 0 && this.length > 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order must match the read order in the Parcel constructor, or fields are
            // restored into the wrong slots.
            dest.writeString(this.path);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.rotation);
            dest.writeLong(this.duration);
            dest.writeLong(this.length);
        }

        protected MediaInfo(Parcel in) {
            this.path = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.rotation = in.readInt();
            this.duration = in.readLong();
            this.length = in.readLong();
        }

        public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
            @Override
            public MediaInfo createFromParcel(Parcel source) {
                return new MediaInfo(source);
            }

            @Override
            public MediaInfo[] newArray(int size) {
                return new MediaInfo[size];
            }
        };
    }

    /**
     * 申请音频焦点
     */
    public static boolean requestAudioFocus(){
        // Returns false if the audio service is unavailable; otherwise true only when transient
        // focus on the music stream is granted.
        AudioManager mAudioManager = (AudioManager)BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null)return  false;
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    /**
     * 释放音频焦点
     */
    public static boolean abandonAudioFocus(){
        AudioManager mAudioManager = (AudioManager)BaseApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null)return  false;
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == mAudioManager.abandonAudioFocus(mOnAudioFocusChangeListener);
    }

    /**
     * 通知相册有新图片插入
     */
    public static void notifySystemAlbumPhoto(Context context, String imageFilePath) {
        ContentValues values = new ContentValues();
        // The title is the full path, whereas the video variant uses only the file name; the MIME
        // type is always image/jpeg, whatever the file.
        String imageName = imageFilePath;
        values.put(MediaStore.Images.Media.TITLE, imageName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.DATA, imageFilePath);
        // The row is inserted first and then the scanner broadcast is sent for the same file.
        context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(imageFilePath)));
        context.sendBroadcast(intent);
    }

    /**
     * 通知相册有新视频插入
     */
    public static void notifySystemAlbumVideo(Context context, String videoPath) {
        // Metadata is parsed first; if parsing fails, zeros are inserted, e.g. resolution "0x0"
        // and duration 0.
        MediaInfo mediaInfo = parseVideoInfo(videoPath);
        notifySystemAlbumVideo(context, mediaInfo);
    }

    /**
     * 通知相册有新视频插入
     */
    public static void notifySystemAlbumVideo(Context context, MediaInfo mediaInfo) {
        notifySystemAlbumVideo(context, mediaInfo.path, mediaInfo.width, mediaInfo.height, mediaInfo.duration);
    }

    /**
     * 通知相册有新视频插入
     */
    public static void notifySystemAlbumVideo(Context context, String videoPath, int width, int height, long duration) {
        // Sized for the five values put below. Resolution is written as width x height, e.g. 1920
        // and 1080 give "1920x1080".
        ContentValues values = new ContentValues(5);
        values.put(MediaStore.Video.Media.TITLE, FileUtil.getFileName(videoPath));
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, videoPath);
        values.put(MediaStore.Video.Media.DURATION, duration);
        values.put(MediaStore.Video.Media.RESOLUTION, width + "x" + height);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // 通知相册更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(videoPath)));
        context.sendBroadcast(intent);
    }
}
