package com.syrabex.libservice.server.entity;

/**
 * Message text with an optional router; the one-argument constructor leaves router null.
 */
public class MessageRouterBean {

    /**
     * content : i’ll send you a wonderful present.you can choose see what it is on live
     * router
     */

    private String content;
    private String router;

    public MessageRouterBean(String content) {
        this.content = content;
    }

    /**
     * Router may still be null or empty; nothing here checks it.
     */
    public MessageRouterBean(String content, String router) {
        this.content = content;
        this.router = router;
    }

    public String getContent() {
        return content;
    }

    public String getRouter() {
        return router;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRouter(String router) {
        this.router = router;
    }
}
