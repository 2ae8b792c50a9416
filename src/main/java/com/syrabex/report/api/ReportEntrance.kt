/*
 * Lists the places a report can be opened from, each with a numeric type id sent with the report,
 * and parcels each constant by its name.
 */
package com.syrabex.report.api

import android.os.Parcel
import android.os.Parcelable

enum class ReportEntrance(val typeId: Int, val desc: String) : Parcelable {

    MINE(0, "我的"),
    CALL(1, "1V1"),
    PARTY(2, "派对间"),
    LIVE(3, "live");

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportEntrance> = EntranceCreator()
    }

    class EntranceCreator : Parcelable.Creator<ReportEntrance> {
        override fun createFromParcel(parcel: Parcel): ReportEntrance {
            // valueOf throws IllegalArgumentException if the parceled name matches no constant.
            return ReportEntrance.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ReportEntrance?> = arrayOfNulls(size)
    }
}
