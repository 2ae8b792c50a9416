/*
 * Holds the three server endpoint settings (normal, live, party), each an SfsConfigBean, and
 * carries them across process boundaries as a Parcelable. DEFAULT_CONFIG is built once in the
 * static block with normal and party beans and no live bean; the copy constructor, setters and
 * Parcel constructor give other instances. Validity checks delegate to SfsConfigBean.isCorrect,
 * and a config counts as fully correct only when both the normal and party beans pass, whatever
 * the live bean holds.
 */
package com.syrabex.libservice.manager.message.core.entity.config;

import android.os.Parcel;
import android.os.Parcelable;

public class SfsConfig implements Parcelable {


    /**
     * Shared default whose liveConfig is null, so isLiveCorrect() is false for it; its setters are
     * public, so a set call on this instance changes the default for every reader.
     */
    public static final SfsConfig DEFAULT_CONFIG;

    static {
        SfsConfigBean normalConfig = new SfsConfigBean("message.sfs.example",
                9934, "hc-message");
        SfsConfigBean partyConfig = new SfsConfigBean("party.sfs.example",
                19944, "hc-party");

        DEFAULT_CONFIG = new SfsConfig(normalConfig, null, partyConfig);
    }

    private SfsConfigBean normalConfig;
    @Deprecated
    private SfsConfigBean liveConfig;
    private SfsConfigBean partyConfig;

    private SfsConfig(SfsConfigBean normalConfig, SfsConfigBean liveConfig,
                      SfsConfigBean partyConfig) {
        this.normalConfig = normalConfig;
        this.liveConfig = liveConfig;
        this.partyConfig = partyConfig;
    }

    /**
     * An overload, not an override of equals(Object): it compares the normal and party beans only
     * and ignores liveConfig. Throws NullPointerException when config is null or when this
     * instance's normal or party bean is null.
     */
    public boolean equals(SfsConfig config) {
       return normalConfig.equals(config.normalConfig) && partyConfig.equals(config.partyConfig);
    }

    public boolean isCorrect() {
        return normalConfig != null && normalConfig.isCorrect()
                && partyConfig != null && partyConfig.isCorrect();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order normal, live, party must match the read order in the Parcel constructor;
        // writeParcelable also accepts the null live bean of DEFAULT_CONFIG.
        dest.writeParcelable(this.normalConfig, flags);
        dest.writeParcelable(this.liveConfig, flags);
        dest.writeParcelable(this.partyConfig, flags);
    }

    /**
     * Copies the three references, so both configs share the same SfsConfigBean objects and a
     * setHost on one bean shows up in the other config too.
     */
    public SfsConfig(SfsConfig config) {
        this.normalConfig = config.normalConfig;
        this.liveConfig = config.liveConfig;
        this.partyConfig = config.partyConfig;
    }

    protected SfsConfig(Parcel in) {
        this.normalConfig = in.readParcelable(SfsConfigBean.class.getClassLoader());
        this.liveConfig = in.readParcelable(SfsConfigBean.class.getClassLoader());
        this.partyConfig = in.readParcelable(SfsConfigBean.class.getClassLoader());
    }

    public static final Creator<SfsConfig> CREATOR = new Creator<SfsConfig>() {
        @Override
        public SfsConfig createFromParcel(Parcel source) {
            return new SfsConfig(source);
        }

        @Override
        public SfsConfig[] newArray(int size) {
            return new SfsConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Deprecated
    public SfsConfigBean getLiveConfig() {
        return liveConfig;
    }

    public SfsConfigBean getNormalConfig() {
        return normalConfig;
    }

    public SfsConfigBean getPartyConfig() {
        return partyConfig;
    }

    public boolean isChatCorrect() {
        return normalConfig != null && normalConfig.isCorrect();
    }

    public boolean isLiveCorrect() {
        return liveConfig != null && liveConfig.isCorrect();
    }

    public boolean isPartyCorrect() {
        return partyConfig != null && partyConfig.isCorrect();
    }

    public void setLiveConfig(SfsConfigBean liveConfig) {
        this.liveConfig = liveConfig;
    }

    public void setNormalConfig(SfsConfigBean normalConfig) {
        this.normalConfig = normalConfig;
    }

    public void setPartyConfig(SfsConfigBean partyConfig) {
        this.partyConfig = partyConfig;
    }

    @Override
    public String toString() {
        return "SfsConfig{" +
                "normalConfig=" + normalConfig +
                ", liveConfig=" + liveConfig +
                ", partyConfig=" + partyConfig +
                '}';
    }

}
