/*
 * Holds one shared S3 client and TransferUtility, configured from stored app keys and the current
 * server environment, and starts single-file uploads. get() builds the helper once. upload obtains
 * the TransferUtility, which creates the client on first use. Credentials, region and bucket are
 * read in the constructor and stay fixed for the life of the instance.
 */
package com.syrabex.libservice.manager.aws;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.BucketAccelerateConfiguration;
import com.amazonaws.services.s3.model.BucketAccelerateStatus;
import com.syrabex.libbase.R;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.server.impl.ServerEnvConfig;
import com.syrabex.libservice.server.result.AppKeys;

import java.io.File;

public class S3ClientHelper {

    /**
     * volatile lets the double-checked locking in get() publish a fully built instance to other
     * threads.
     */
    private volatile static S3ClientHelper instance = null;
    private final String mAccess;
    private final String mSecret;
    private final String mBucket;
    private final String mRegion;
    private TransferUtility sTransferUtility;
    private AmazonS3Client sS3Client;

    private S3ClientHelper() {
        // Stored keys take precedence; an empty access key or secret falls back to its matching
        // string resource, and each of the two is checked separately.
        AppKeys appKeys = KVUtil.get("tagAppKeys", AppKeys.class, new AppKeys());
        mAccess = TextUtils.isEmpty(appKeys.getAsAccessKey())
                ? BaseApplication.getAppContext().getString(R.string.S3_ACCESS_KEY)
                : appKeys.getAsAccessKey();
        mSecret = TextUtils.isEmpty(appKeys.getAsAccessKeySecret())
                ? BaseApplication.getAppContext().getString(R.string.S3_SECRET_KEY)
                : appKeys.getAsAccessKeySecret();
        mRegion = ServerEnvConfig.getCurrent().getBucketRegion();
        mBucket = ServerEnvConfig.getCurrent().getBucket();
    }

    public static S3ClientHelper get() {
        if (instance == null) {
            synchronized (S3ClientHelper.class) {
                if (instance == null) {
                    instance = new S3ClientHelper();
                }
            }
        }
        return instance;
    }

    private AmazonS3Client getS3Client() {
        if (sS3Client == null) {
            sS3Client = new AmazonS3Client(new BasicAWSCredentials(mAccess, mSecret));
            Region region = Region.getRegion(Regions.fromName(mRegion));
            sS3Client.setRegion(region);
            // Turning on transfer acceleration for the bucket is best effort: any exception is
            // swallowed and the client is still returned with its region set.
            try {
                sS3Client.setBucketAccelerateConfiguration(mBucket,
                        new BucketAccelerateConfiguration(BucketAccelerateStatus.Enabled));
            } catch (Exception ignore) {
            }
        }
        return sS3Client;
    }

    /**
     * 生成一个TransferUtility（传输实用程序）
     *
     * @param context context
     * @return TransferUtility
     */
    public TransferUtility getTransferUtility(Context context) {
        // Built on the first call only, using that call's context; contexts passed later are
        // ignored.
        if (sTransferUtility == null) {
            sTransferUtility = TransferUtility.builder()
                    .context(context)
                    .s3Client(getS3Client())
                    .defaultBucket(mBucket)
                    .build();
        }
        return sTransferUtility;
    }

    /**
     * 上传对象
     *
     * @param context  Context
     * @param keyPath  Bucket对应路径
     * @param fileName 文件名称
     * @param file     文件
     * @return TransferObserver
     */
    public TransferObserver upload(Context context, String keyPath, String fileName,
                                   File file) {
        TransferUtility transferUtility = getTransferUtility(context);
        // TransferUtility.upload takes the bucket first and the object key second. Here the bucket
        // argument is the configured bucket followed by keyPath, e.g. bucket 'b' and
        // S3Constants.USER_PHOTO give 'b/user/photo', with fileName as the key.
        keyPath = mBucket + keyPath;
        return transferUtility.upload(keyPath, fileName, file);
    }
}
