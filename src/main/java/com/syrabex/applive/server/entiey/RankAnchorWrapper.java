/*
 * Wraps a list of AnchorRankingBean so the whole list can travel as one Android Parcelable.
 * Writing stores the list with writeTypedList, and reading rebuilds it through
 * AnchorRankingBean.CREATOR.
 */
package com.syrabex.applive.server.entiey;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RankAnchorWrapper implements Parcelable {
    List<AnchorRankingBean> list;

    public RankAnchorWrapper() {
        // The no-arg constructor starts with an empty list, while the list constructor and setList
        // store whatever is passed, including null.
        list = new ArrayList<>();
    }

    public RankAnchorWrapper(List<AnchorRankingBean> list) {
        this.list = list;
    }


    protected RankAnchorWrapper(Parcel in) {
        // Reading depends on the element type's CREATOR, so AnchorRankingBean must stay Parcelable
        // for this to rebuild the list.
        list = in.createTypedArrayList(AnchorRankingBean.CREATOR);
    }

    public static final Creator<RankAnchorWrapper> CREATOR = new Creator<RankAnchorWrapper>() {
        @Override
        public RankAnchorWrapper createFromParcel(Parcel in) {
            return new RankAnchorWrapper(in);
        }

        @Override
        public RankAnchorWrapper[] newArray(int size) {
            return new RankAnchorWrapper[size];
        }
    };

    public List<AnchorRankingBean> getList() {
        return list;
    }

    public void setList(List<AnchorRankingBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
    }
}
