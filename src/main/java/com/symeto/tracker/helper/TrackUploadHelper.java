/*
 * Uploads stored tracking events in batches. uploadTrack reads a page of TrackBean rows from
 * LitePal and rewrites their timestamps into a strictly increasing sequence. It then hands them to
 * upload, which posts them as signed JSON through OkHttp, and finally deletes the uploaded rows by
 * id. The volatile mLock flag and the shared device bean tie these steps together across calls. A
 * static helper builds a delayed-retry transformer from RetryWithDelay.
 */
package com.symeto.tracker.helper;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.symeto.tracker.bean.TrackBean;
import com.symeto.tracker.bean.TrackConfiguration;
import com.symeto.tracker.bean.TrackDeviceBean;
import com.symeto.tracker.bean.TrackUploadBean;
import com.symeto.tracker.bean.TrackXBean;
import com.symeto.tracker.exceptions.TrackException;
import com.symeto.tracker.interfaces.TrackLogListener;
import com.symeto.tracker.interfaces.TrackTimeListener;
import com.symeto.tracker.interfaces.TrackUserListener;
import com.symeto.tracker.utils.SensorsDataPrivate;
import com.symeto.tracker.utils.TrackUtils;
import com.symeto.tracker.utils.gson.GsonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.litepal.LitePal;

/**
 * 上传埋点
 */
public class TrackUploadHelper {
    /**
     * 1024 * 1024 * 100 = 104,857,600 bytes, i.e. 100 MiB.
     */
    public static final long SERVER_CACHE_SIZE = 1024 * 1024 * 100;
    /**
     * Ten seconds in milliseconds, applied to the connect, write and read timeouts alike.
     */
    public static final long DEFAULT_TIMEOUT = 10 * 1000;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient mOkHttpClient;
    private String mUploadUrl;
    private final TrackTimeListener mTimeListener;
    private final TrackUserListener mUserListener;
    private final TrackLogListener mTrackLogListener;
    /**
     * Built once per helper; only its user id is refreshed on each uploadTrack call.
     */
    private final TrackDeviceBean mTrackDeviceBean;
    private final HashMap<String, String> mParamsMap;
    /**
     * Set by uploadTrack before the chain starts and cleared in doFinally, so a call that arrives
     * while a batch is in flight returns early.
     */
    private volatile boolean mLock = false;   //同一时刻保证只有一个执行
    private String mSecret256;

    private final String sign = "SIGN_SALT_PLACEHOLDER";

    public TrackUploadHelper(TrackConfiguration configuration, @NonNull TrackLogListener trackLogListener) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT,TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS);
        // 创建okHttp
        mOkHttpClient = builder.build();
        mUploadUrl = configuration.getServerUrl();
        mTimeListener = configuration.getTimeListener();
        mUserListener = configuration.getTrackUserListener();
        mTrackLogListener = trackLogListener;
        mSecret256 = configuration.getSecret();
        mTrackDeviceBean = SensorsDataPrivate.getDeviceInfo(configuration);
        mParamsMap = new HashMap<>();
        mParamsMap.put("phoneImei", mTrackDeviceBean.getPhoneImei());
        mParamsMap.put("platformType", mTrackDeviceBean.getPlatformType());
    }


    /**
     * 使用 md5 获取签名
     * @param timestamp 时间戳
     * @return md5
     */
    private String getSign(long timestamp) {
        // Places the timestamp between two copies of the salt before hashing, so the same
        // timestamp always yields the same digest.
        String tempSign = sign + timestamp +sign;
        return TrackUtils.md5(tempSign);
    }


    /**
     * 上传数据
     * @param trackBeanList 数据
     * @return RxJava
     */
    private Observable<List<TrackBean>> upload(List<TrackBean> trackBeanList, TrackDeviceBean trackDeviceBean) {


        // Runs the blocking HTTP call on the io scheduler. On success it emits the same list it
        // was given, so the next stage can delete by that list's last id.
        return Observable.<List<TrackBean>>create(emitter -> {

            // Read once so the X-Timestamp header and the signature are computed from the same
            // value.
            long currentTimeMillis = TrackUtils.getCurrentTimeMillis(mTimeListener);

            List<TrackXBean> trackXBeans = new ArrayList<>();
            for (TrackBean trackBean : trackBeanList) {
                trackXBeans.add(new TrackXBean(trackBean));
            }
            TrackUploadBean trackUploadBean = new TrackUploadBean(trackXBeans, trackDeviceBean);
            String json = GsonUtil.toJson(trackUploadBean);
            // A JSONException here, or an IOException from execute, is thrown inside create and
            // reaches subscribers as onError.
            JSONObject jsonObject = new JSONObject(json);
            //然后，我们需要将要传递的参数设置到requestbody中，也就是请求body当中
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());

            //加入header 设置时间戳和签名
            Request request = new Request.Builder()
                    .header("X-Timestamp",String.valueOf(currentTimeMillis))
                    .header("X-Sign",TrackUtils.getHcTrackerSign(mSecret256,currentTimeMillis))
                    .post(body).url(mUploadUrl).build();
            // try-with-resources closes the response on every path, including the early return.
            try (Response response = mOkHttpClient.newCall(request).execute()) {
            // A missing body is reported with the same code 100010 as an HTTP failure.
            if (response.body() == null) {
                emitter.onError(new TrackException(100010,"body为空！"));
                return;
            }
            // isSuccessful means a 2xx status; the posted JSON is logged only in that case.
            if (response.isSuccessful()) {
                mTrackLogListener.printLog(json);
                emitter.onNext(trackBeanList);
                emitter.onComplete();
            }else{
                // For example, a 500 produces "errCode=500"; the rows stay in the database because
                // the delete stage never runs.
                emitter.onError(new TrackException(100010,String.format("http上传埋点失败！errCode=%s",response.code())));
            }
            }
        }).subscribeOn(Schedulers.io());
    }



    /**
     * 开始上传数据
     */
    @SuppressLint("CheckResult")
    public void uploadTrack(int uploadPageSize, long dValueTime) {

        // Without a secret no request is built, and the lock is left untouched.
        if (TextUtils.isEmpty(mSecret256)) {
            mTrackLogListener.printLog("acme Secret is null");
            return;
        }

        // The lock is checked before connectivity, so a busy helper logs the busy message even
        // when offline.
        if (mLock) {
            mTrackLogListener.printLog("当前已有命令执行中，return");
            return;
        }else if (!NetworkUtils.isConnected()) {
            mTrackLogListener.printLog("network is not connected");
            return;
        }
        mLock = true;

        if (mUserListener != null) {
            // Written into the shared device bean so the current user id is serialized with this
            // batch.
            mTrackDeviceBean.setUserId(String.valueOf(mUserListener.getUserId()));
        }


        mTrackLogListener.printLog("开始查询上传数据");
        // No subscribeOn precedes the query, so the LitePal read and the timestamp pass run on the
        // calling thread. The stages after upload continue on the io scheduler.
        Observable.just(dValueTime)
                //处理时间
                .flatMap(dValueTime1 -> Observable.<List<TrackBean>>create(emitter -> {
                    // Takes at most uploadPageSize rows, with no order clause.
                    @SuppressLint({"RestrictedApi"}) List<TrackBean> trackBeans = LitePal
                            .limit(uploadPageSize).find(TrackBean.class);

                    // An empty table still emits, so the later stages skip the network and the
                    // delete, and doFinally releases the lock.
                    if (trackBeans.size() <= 0) {
                        emitter.onNext(trackBeans);
                        emitter.onComplete();
                        return;
                    }
                    //服务器时间
                    int lastIndex = trackBeans.size() - 1;
                    // The last row's timestamp is the anchor and is left unchanged; the loop walks
                    // backward from it.
                    long serverTime = trackBeans.get(lastIndex).getTimestamp();
                    // Example with dValueTime 50 and local timestamps [100, 250] followed by 300:
                    // the anchor is 300; 250+50=300 is not below 300, so it becomes 299;
                    // 100+50=150 stays. The result is [150, 299, 300], strictly increasing, and
                    // these are the values upload serializes.
                    for (int i = lastIndex; i >= 0; i--) {
                        if (i == lastIndex){
                            continue;
                        }
                        TrackBean trackBean = trackBeans.get(i);
                        long time;
                        // Only rows stamped with local time get the server-minus-local offset;
                        // rows already in server time keep their value.
                        if (trackBean.isLocalTime()) {
                            //早于服务器时间的，本地+时间差值；大于服务器时间的+时间差值(可能有漏洞)
                            time = trackBean.getTimestamp() + dValueTime1;
                        }else{
                            time = trackBean.getTimestamp();
                        }
                        // Clamping to one below the following row's value keeps the sequence
                        // strictly increasing even when the offset would reorder rows.
                        if (time >= serverTime) {
                            //本地时间>=服务器时间时 向上逆推（注意不要改变原来的时间序列）
                            trackBean.setTimestamp(serverTime - 1);
                        }else{
                            trackBean.setTimestamp(time);
                        }
                        // The adjusted value becomes the bound for the next earlier row.
                        serverTime = trackBean.getTimestamp();
                    }
                    emitter.onNext(trackBeans);
                    emitter.onComplete();
                }))
                .flatMap((Function<List<TrackBean>, ObservableSource<List<TrackBean>>>) trackBeans -> {
                    // Passes an empty page through without a request.
                    if (trackBeans.isEmpty()) {
                        return Observable.just(trackBeans);
                    }
                    return upload(trackBeans, mTrackDeviceBean);
                })
                .map(trackBeans -> {
                    int trackSize = trackBeans.size();
                    if (trackSize <= 0) {
                        return trackSize;
                    }
                    long startTime = mTimeListener.getCurrentTimeMillis();

                    /* 根据最后一条的 TrackBean.getBaseObjId() 删除已上传的记录 */
                    TrackBean trackBean = trackBeans.get(trackBeans.size() - 1);
                    // Deletes every row whose id is at most the last uploaded record's id in one
                    // statement; for example, a last id of 57 removes ids 1 through 57 that still
                    // exist.
                    int deleteSize = LitePal.deleteAll(TrackBean.class, "id <=?",
                            String.valueOf(trackBean.getBaseObjId()));
                    long time = mTimeListener.getCurrentTimeMillis() - startTime;
                    mTrackLogListener.printLog(String.format("操作数据:%s  实际删除:%s  耗时：%s", trackSize, deleteSize, time));
                    return trackSize;
                })
                //处理完消息后将 mLock 设为false,就可执行后面的命令了
                .doFinally(() -> mLock = false)
                .subscribe(integer -> {

                }, throwable -> mTrackLogListener.printLog(throwable.getMessage()));
    }


    /**
     * 封装重试
     *
     * @param maxRetries 最大重试次数
     * @param delayMs    重试延时
     * @param <TYPE_PUBLIC> 不指定类型
     * @return                ObservableTransformer
     */
    public static <TYPE_PUBLIC> ObservableTransformer<TYPE_PUBLIC, TYPE_PUBLIC> retry(@IntRange(from = RetryWithDelay.INFINITE_RETRY) int maxRetries, @IntRange(from = 1) int delayMs) {
        // Each time the transformer is applied, it creates a new RetryWithDelay, so every composed
        // stream gets its own retry counter.
        return observable -> observable.retryWhen(new RetryWithDelay(maxRetries, delayMs));
    }
}
