/*
 * Progress value for a video job that keeps the source and destination paths alongside the total
 * and current counts held by BaseProgress, so a listener can tell which file the progress
 * concerns.
 */
package com.syrabex.libservice.helper.shortVideo;

import com.syrabex.libbase.server.entity.BaseProgress;

public class VideoProgress extends BaseProgress {

    private String srcPath;
    private String dstPath;

    public VideoProgress(String srcPath, String dstPath, long total, long current) {
        super(total, current);
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public VideoProgress(String srcPath, String dstPath, long total, long current, boolean isComplete) {
        super(total, current, isComplete);
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public VideoProgress(VideoProgress progress) {
        // Uses the two-argument base constructor, so the copy takes total, current and both paths,
        // and no completion flag is passed along.
        super(progress.getTotal(), progress.getCurrent());
        this.srcPath = progress.srcPath;
        this.dstPath = progress.dstPath;
    }

    public String getDstPath() {
        return dstPath;
    }

    public String getSrcPath() {
        return srcPath;
    }

    @Override
    public String toString() {
        // Appends the base class's toString, so the counts appear after the paths.
        return "VideoProgress{" +
                "srcPath='" + srcPath + '\'' +
                ", dstPath='" + dstPath + '\'' +
                "} " + super.toString();
    }
}
