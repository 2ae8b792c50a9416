/*
 * Pings each host listed in the remote config and reports the result to the service API.
 * reportAmazonRegions reads the config and starts one independent reactive pipeline per host
 * through startRegionReport. In each pipeline, pingHost emits a single rounded round-trip time, or
 * -1, on an IO thread. flatMap then hands that value to reportRegion, which sends it along with
 * the current network type. Success and failure callbacks both discard their results.
 */
package com.syrabex.libservice.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.AmazonRegionRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;

public class AmazonRegionReporter {
    private static final String TAG = "r";

    /**
     * Expects output like "time=23.4 ms---"; when either marker is missing, or the text between them
     * is not a number, it returns -1.
     */
    private static int parsePingTime(String result) {
        int begin = result.indexOf("time=");
        int end = result.indexOf("ms---");
        try {
            String time = result.substring(begin + 5, end).trim();
            return (int) Math.round(Double.parseDouble(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Runs a single ping with a 3-second deadline and waits for it to exit before reading its
     * output. Output lines are appended without separators, so the reply line's trailing "ms" runs
     * straight into the dashes of the statistics line that follows; parsePingTime relies on this.
     * The emitter always receives either exactly one value followed by completion, or an error.
     */
    private static void pingHost(String host, ObservableEmitter<Integer> emitter) throws Exception {
        Runtime runtime = Runtime.getRuntime();
        Process process = null;
        try {
            //ping一次，超时3秒
            process = runtime.exec("ping -c 1 -w 3 " + host);
            //从输入流中读取ping的结果
            int status = process.waitFor();
            BufferedReader buffer = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuilder sbResult = new StringBuilder();
            String result;
            while ((result = buffer.readLine()) != null) {
                sbResult.append(result);
            }
            //ping通
            if (status == 0) {
                // Example: joined output containing "time=23.4 ms---" yields 23; a failed parse
                // yields -1, which is still reported.
                emitter.onNext(parsePingTime(sbResult.toString()));
            } else {
                emitter.onNext(-1);
            }
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            // An error ends the stream before flatMap runs, so no report is sent for this host and
            // onReportError receives the exception.
            emitter.onError(e);
        } finally {
            if (process != null) {
                // The process is destroyed on both the success path and the error path.
                process.destroy();
            }
            runtime.gc();
        }
    }

    private static ObservableSource<NullResult> reportRegion(String host, Integer time) throws Exception {
        // The network type is read when the report is built, after the ping has finished, not when
        // the ping started.
        String type = networkTypeName(NetworkUtils.getNetworkType());
        AmazonRegionRequest request = new AmazonRegionRequest(time, host, type);
        return ServiceApiRepo.get().reportAmazonRegion(request);
    }

    public static void reportAmazonRegions() {
        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        if (config == null) {
            return;
        }
        // A switch value of 0 disables reporting; any other value enables it.
        if (config.getAmazonRegionSwitch() == 0) {
            return;
        }
        String amazonRegionInfo = config.getAmazonRegionInfo();
        if (TextUtils.isEmpty(amazonRegionInfo)) {
            return;
        }
        try {
            JSONArray jsonArray = new JSONArray(amazonRegionInfo);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // Each array element is expected to be a host string. Reports start inside the
                // loop, so hosts before a failing element have already been launched.
                startRegionReport((String) jsonArray.get(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The returned Disposable is not kept, so a pipeline cannot be cancelled once started.
     * subscribeOn moves the blocking ping off the calling thread.
     */
    @SuppressLint("CheckResult")
    private static void startRegionReport(String host) {
        Observable.create((ObservableEmitter<Integer> emitter) -> {
                    pingHost(host, emitter);
                })
                .flatMap(time -> reportRegion(host, time))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(AmazonRegionReporter::onReportSuccess,
                        AmazonRegionReporter::onReportError);
    }

    /**
     * Any network type without its own case, including NETWORK_UNKNOWN, is reported as "unknown".
     */
    private static String networkTypeName(NetworkUtils.NetworkType type) {
        switch (type) {
            case NETWORK_2G:
                return "2G";
            case NETWORK_3G:
                return "3G";
            case NETWORK_4G:
                return "4G";
            case NETWORK_5G:
                return "5G";
            case NETWORK_WIFI:
                return "wifi";
            case NETWORK_ETHERNET:
                return "ethernet";
            case NETWORK_UNKNOWN:
            default:
                return "unknown";
        }
    }

    private static void onReportSuccess(NullResult result) throws Exception {

    }

    /**
     * The error callback is empty, but supplying it stops RxJava from treating a ping or network
     * failure as an unhandled error.
     */
    private static void onReportError(Throwable throwable) throws Exception {

    }
}
