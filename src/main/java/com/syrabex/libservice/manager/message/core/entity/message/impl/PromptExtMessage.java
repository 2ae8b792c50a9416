/*
 * Holds the settings for a prompt. These are its title and content, a numeric type, and optional
 * confirm and cancel buttons, each given as a title plus a router url. It also holds how long the
 * prompt shows, a head image url and a router url for the prompt itself. Every field is a plain
 * value with no checks, so null strings and a zero duration pass through unchanged.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

//设置提示的参数
public class PromptExtMessage {
    private String title;
    private String content;
    private int   promptType;//提示类型
    /**
     * Confirm and cancel each pair a button title with the router url for that button. This class
     * does not require both halves of a pair to be set.
     */
    private String confirmTitle;
    private String confirmRouterUrl;
    private String cancelTitle;
    private String cancelRouterUrl;
    /**
     * A long whose unit this class does not fix; it defaults to 0.
     */
    private long   showDuration;//显示时长
    private String headUrl;
    /**
     * Separate from the two button urls, this url belongs to the prompt as a whole.
     */
    private String routerUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getPromptType() {
        return promptType;
    }

    public void setPromptType(int promptType) {
        this.promptType = promptType;
    }

    public String getConfirmTitle() {
        return confirmTitle;
    }

    public void setConfirmTitle(String confirmTitle) {
        this.confirmTitle = confirmTitle;
    }

    public String getConfirmRouterUrl() {
        return confirmRouterUrl;
    }

    public void setConfirmRouterUrl(String confirmRouterUrl) {
        this.confirmRouterUrl = confirmRouterUrl;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    public String getCancelRouterUrl() {
        return cancelRouterUrl;
    }

    public void setCancelRouterUrl(String cancelRouterUrl) {
        this.cancelRouterUrl = cancelRouterUrl;
    }

    public long getShowDuration() {
        return showDuration;
    }

    public void setShowDuration(long showDuration) {
        this.showDuration = showDuration;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getRouterUrl() {
        return routerUrl;
    }

    public void setRouterUrl(String routerUrl) {
        this.routerUrl = routerUrl;
    }
}
