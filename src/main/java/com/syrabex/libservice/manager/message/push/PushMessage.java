/*
 * Plain data holder for a push notification: a title, a text, a transContent string and a nested
 * ext block carrying one enabled flag; each field stays null or false until set.
 */
package com.syrabex.libservice.manager.message.push;

public class PushMessage {

    private PushExt ext;
    private String text;
    private String title;
    private String transContent;

    public PushExt getExt() {
        return ext;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTransContent() {
        return transContent;
    }

    public void setExt(PushExt ext) {
        this.ext = ext;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransContent(String transContent) {
        this.transContent = transContent;
    }

    /**
     * Extra push options holding only the enabled flag, which is read through getEnabled.
     */
    public static class PushExt {
        private boolean enabled;

        public boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
