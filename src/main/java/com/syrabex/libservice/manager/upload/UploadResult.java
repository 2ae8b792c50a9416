/*
 * Value passed through the upload streams: either a progress percentage or a finished marker,
 * optionally carrying the uploaded remote paths.
 */
package com.syrabex.libservice.manager.upload;

import java.util.List;

public class UploadResult {

    private int progress;
    private List<String> paths;
    private boolean done = false;

    /**
     * Both this and the single-upload constructor mark the result finished, and progress then
     * stays 0.
     */
    public UploadResult(boolean done, List<String> paths) {
        this.done = true;
        this.paths = paths;
    }


    public UploadResult(boolean done) {
        this.done = true;
    }

    /**
     * Progress-only result with done left false, which uploadAll uses to tell updates from
     * completions.
     */
    public UploadResult(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public List<String> getPaths() {
        return paths;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public void setPaths(List<String> paths) {
        this.paths = paths;
    }
}
