/*
 * Carries a list of greeting templates together with an add flag, and can be passed between
 * components as a Parcelable.
 */
package com.syrabex.applive.server.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.syrabex.applive.server.entiey.GreetMessageBean;

import java.util.List;

/**
 * 功能：招呼列表
 */
public class GreetListResult implements Parcelable {

    private boolean add;

    private List<GreetMessageBean> greetTemplateList;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public List<GreetMessageBean> getGreetTemplateList() {
        return greetTemplateList;
    }

    public void setGreetTemplateList(List<GreetMessageBean> greetTemplateList) {
        this.greetTemplateList = greetTemplateList;
    }

    /**
     * Leaves the list null and the flag false until the setters run.
     */
    public GreetListResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag travels as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.add ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.greetTemplateList);
    }

    protected GreetListResult(Parcel in) {
        this.add = in.readByte() != 0;
        // Pairs with writeTypedList: a null list is written as length -1 and comes back null, and
        // an empty list comes back empty, so null checks on the list still apply after
        // unparcelling.
        this.greetTemplateList = in.createTypedArrayList(GreetMessageBean.CREATOR);
    }

    public static final Parcelable.Creator<GreetListResult> CREATOR = new Parcelable.Creator<GreetListResult>() {
        @Override
        public GreetListResult createFromParcel(Parcel source) {
            return new GreetListResult(source);
        }

        @Override
        public GreetListResult[] newArray(int size) {
            return new GreetListResult[size];
        }
    };
}
