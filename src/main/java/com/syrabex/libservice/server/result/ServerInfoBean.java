package com.syrabex.libservice.server.result;

/**
 * The official message channel as the message list shows it: title, picture and the official mark.
 */
public class ServerInfoBean {
    private String msgTitle;
    private String msgShowPic;
    private String officialChannelMarkPic;

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgShowPic() {
        return msgShowPic;
    }

    public String getOfficialChannelMarkPic() {
        return officialChannelMarkPic;
    }
}
