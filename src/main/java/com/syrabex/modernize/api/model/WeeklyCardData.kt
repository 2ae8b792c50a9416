/*
 * Packs a weekly-card record into an Android Parcel and rebuilds it from one by hand, so the write
 * order in writeToParcel and the read order in CREATOR.createFromParcel must match field for
 * field. Each nullable number or list is preceded by an int flag, 0 for null and 1 for present,
 * and each list also carries its size before its elements. Nested WeeklyCardItem, WeeklyCardAward
 * and RechargePayMethodBean elements write themselves into the same parcel and are read back
 * through their own creators.
 */
package com.syrabex.modernize.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 周卡
 */
data class WeeklyCardData(
    val awards: List<WeeklyCardItem>?,
    val awardTotal: List<WeeklyCardAward>?,
    val id: Long?,
    val price: String?,
    val priceId: String?,
    val type: Int?,
    val worth: String?,
    val status: Int?,
    val endTime: Long?,
    val immediatelyToken: String?,
    val payMethodList: List<RechargePayMethodBean>?
) : Parcelable {
    /**
     * Writes fields in constructor order; adding, removing or reordering a field here without the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (awards == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For a list of two items this writes 1, 2, then both items' fields back to back; a
            // null list writes only 0. Element class names are not written, so the reader must
            // know each element type.
            out.writeInt(awards.size)
            awards.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (awardTotal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(awardTotal.size)
            awardTotal.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        // Strings skip the flag because writeString records null itself and readString returns it.
        out.writeString(price)
        out.writeString(priceId)
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
        out.writeString(worth)
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        out.writeString(immediatelyToken)
        if (payMethodList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(payMethodList.size)
            payMethodList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeeklyCardData> = object : Parcelable.Creator<WeeklyCardData> {
            override fun createFromParcel(parcel: Parcel) = WeeklyCardData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<WeeklyCardItem>(size).apply {
                        repeat(size) {
                            add(WeeklyCardItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<WeeklyCardAward>(size).apply {
                        repeat(size) {
                            // parcelableCreator looks up the Parcelable creator of the reified
                            // type, so elements must be read with the same concrete type they were
                            // written as.
                            add(parcelableCreator<WeeklyCardAward>().createFromParcel(parcel))
                        }
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<RechargePayMethodBean>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<RechargePayMethodBean>().createFromParcel(parcel))
                        }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<WeeklyCardData?>(size)
        }
    }
}
