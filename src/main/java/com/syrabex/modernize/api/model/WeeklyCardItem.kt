/*
 * Parcels one day of a weekly card, using the same layout as WeeklyCardData: an int flag of 0 or 1
 * before each nullable value, and flag, size and elements for the award list; createFromParcel
 * must read in the order writeToParcel writes.
 */
package com.syrabex.modernize.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 周卡项
 */
data class WeeklyCardItem(
    val award: List<WeeklyCardAward>?,
    val days: Int?,
    val status: Int?,
    var time: Long?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (award == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(award.size)
            award.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (days == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(days)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (time == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // time is a var, so Kotlin cannot smart-cast it after the null check and the !! is
            // needed to pass a non-null Long.
            out.writeLong(time!!)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyCardItem> = object : Parcelable.Creator<WeeklyCardItem> {
            // Called from WeeklyCardData's creator for each entry of its awards list, so a layout
            // change here also changes how that outer parcel is read.
            override fun createFromParcel(parcel: Parcel) = WeeklyCardItem(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<WeeklyCardAward>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<WeeklyCardAward>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<WeeklyCardItem?>(size)
        }
    }
}
