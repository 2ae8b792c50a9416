/*
 * Groups three lists of CallChargeConfigBean (voice, video, live) and looks up a price by call
 * type and level. The voice and live getters can return null. The video getters never do, but they
 * differ: getCALL_VIDEO stores a new empty list in the field, while getCallVideoPriceList returns
 * a fresh list that is not kept. All three lists go through the Parcel in a fixed order.
 */
package com.syrabex.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class CharmsPriceRuleBean implements Parcelable {
    private List<CallChargeConfigBean> CALL_VOICE;
    private List<CallChargeConfigBean> CALL_VIDEO;
    private List<CallChargeConfigBean> LIVE;

    public CharmsPriceRuleBean() {
    }

    public List<CallChargeConfigBean> getCALL_VOICE() {
        return CALL_VOICE;
    }

    public void setCALL_VOICE(List<CallChargeConfigBean> CALL_VOICE) {
        this.CALL_VOICE = CALL_VOICE;
    }

    @NonNull
    public List<CallChargeConfigBean> getCALL_VIDEO() {
        // Stores the new empty list, so items added to the returned list persist and later calls
        // return the same instance.
        if (CALL_VIDEO == null) {
            CALL_VIDEO = new ArrayList<>();
        }
        return CALL_VIDEO;
    }

    @NonNull
    public List<CallChargeConfigBean> getCallVideoPriceList() {
        // The empty list is not stored, so anything added to it is lost.
        if (CALL_VIDEO == null) {
            return new ArrayList<>();
        }
        return CALL_VIDEO;
    }

    public void setCALL_VIDEO(List<CallChargeConfigBean> CALL_VIDEO) {
        this.CALL_VIDEO = CALL_VIDEO;
    }

    public List<CallChargeConfigBean> getLivePriceRule() {
        return LIVE;
    }

    public void setLIVE(List<CallChargeConfigBean> live) {
        this.LIVE = live;
    }

    public int getPrice(int callType, int starLvl) {
        List<CallChargeConfigBean> list = null;
        // callType 1 selects the voice list, and every other value selects the video list. Only a
        // null voice list reaches the early return, because getCALL_VIDEO never returns null.
        if (callType == 1) {
            list = getCALL_VOICE();
        } else {
            list = getCALL_VIDEO();
        }
        if (list == null) {
            return 0;
        } else {
            // Scans the list in order and returns the price of the first entry whose level equals
            // starLvl. For example, with video entries {level 1, price 30} and {level 2, price
            // 60}, getPrice(2, 2) returns 60 and getPrice(2, 3) returns 0.
            for (CallChargeConfigBean callChargeConfigBean : list) {
                if (callChargeConfigBean.getLevel() == starLvl) {
                    return callChargeConfigBean.getPrice();
                }
            }
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1, and createTypedArrayList reads it back as
        // null. The three lists must keep the same order on both sides.
        dest.writeTypedList(this.CALL_VOICE);
        dest.writeTypedList(this.CALL_VIDEO);
        dest.writeTypedList(this.LIVE);
    }

    protected CharmsPriceRuleBean(Parcel in) {
        this.CALL_VOICE = in.createTypedArrayList(CallChargeConfigBean.CREATOR);
        this.CALL_VIDEO = in.createTypedArrayList(CallChargeConfigBean.CREATOR);
        this.LIVE = in.createTypedArrayList(CallChargeConfigBean.CREATOR);
    }

    public static final Parcelable.Creator<CharmsPriceRuleBean> CREATOR = new Parcelable.Creator<CharmsPriceRuleBean>() {
        @Override
        public CharmsPriceRuleBean createFromParcel(Parcel source) {
            return new CharmsPriceRuleBean(source);
        }

        @Override
        public CharmsPriceRuleBean[] newArray(int size) {
            return new CharmsPriceRuleBean[size];
        }
    };
}
