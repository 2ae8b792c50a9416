package com.syrabex.libbase.base.logger;

import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.FormatStrategy;

/**
 * 日志配置：写入磁盘日志使用的格式
 */
public class LoggerConfig {

    private static final String TAG = "L";
    private static final LoggerConfig INSTANCE = new LoggerConfig();

    private FormatStrategy formatStrategy;

    public static LoggerConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 磁盘日志按 CSV 格式写入
     */
    public synchronized FormatStrategy getFormatStrategy() {
        if (formatStrategy == null) {
            formatStrategy = CsvFormatStrategy.newBuilder().tag(TAG).build();
        }
        return formatStrategy;
    }
}
