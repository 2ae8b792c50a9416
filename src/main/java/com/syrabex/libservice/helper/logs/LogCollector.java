/*
 * Builds the list of log files to upload from two directories: the logger cache directory and the
 * Agora log directory. Each listing is sorted by last-modified time, oldest first. Up to five
 * files are then picked from each listing and wrapped as UploadFile entries whose remote folder
 * ends in the id returned by UserUtil.getUserId2(). Logger files go under "/log/logger/" and Agora
 * files under "/log/agora/".
 */
package com.syrabex.libservice.helper.logs;

import com.syrabex.libbase.utils.file.FilePathUtil;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.utils.UserUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 日志收集器
 *
 */
public class LogCollector {

    private static final String TAG = "a";

    /**
     * 收集日志文件
     */
    public List<UploadFile> collectLogFiles() {
        List<UploadFile> logs = new ArrayList<>();

        File dir = new File(FilePathUtil.getLoggerCacheDir());
        File[] files = dir.listFiles();
        // listFiles returns null when the directory is missing or unreadable; returning here also
        // skips the Agora directory.
        if (files == null) {
            return logs;
        }

        //按修改时间排序
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                // The sign of the long difference is mapped to -1, 0 or 1 instead of being cast to
                // int, which could flip sign for large gaps.
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }

            public boolean equals(Object obj) {
                return true;
            }

        });


        if (files.length > 0) {
            int i = 1;
            // Walks back from the end of the ascending sort, so the five most recently modified
            // entries are taken; i counts them, and directories are not filtered here.
            for (int j = files.length - 1; j >= 0; j--, i++) {
                if (i > 5) {
                    break;
                }
                File file = files[j];
                logs.add(new UploadFile(file.getAbsolutePath(), "/log/logger/" + UserUtil.getUserId2()));
            }
        }

        dir = new File(FilePathUtil.getAgoraLogDir());
        files = dir.listFiles();
        if (files == null) {
            return logs;
        }
        //按修改时间排序
        Arrays.sort(files, new Comparator<File>() {
            public int compare(File f1, File f2) {
                long diff = f1.lastModified() - f2.lastModified();
                if (diff > 0)
                    return 1;
                else if (diff == 0)
                    return 0;
                else
                    return -1;
            }

            public boolean equals(Object obj) {
                return true;
            }

        });

        if (files.length > 0) {
            int i = 1;
            // Walks in ascending order, so the earliest-modified matching files are taken; i only
            // grows for added files, so directories and names without "agora" do not count toward
            // the five.
            for (File file : files) {
                if (i > 5) {
                    break;
                }
                if (file.isDirectory()) {
                    continue;
                }
                if (!file.getName().contains("agora")) {
                    continue;
                }
                logs.add(new UploadFile(file.getAbsolutePath(), "/log/agora/" + UserUtil.getUserId2()));
                i++;
            }
        }

        return logs;
    }
}
