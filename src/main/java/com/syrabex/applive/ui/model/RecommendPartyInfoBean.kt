/*
 * Holds one recommended party entry: ids, display strings, a type and popup settings. It also
 * writes itself into an Android Parcel and reads itself back by hand. writeToParcel and
 * ParcelCreator.createFromParcel must handle the nine fields in the same order. Each nullable
 * Long, Int or Boolean is preceded by an Int flag: 0 for null, 1 for present. Strings go through
 * writeString and readString, which carry null themselves.
 */
package com.syrabex.applive.ui.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import annotation.DataBean

@Keep
@DataBean
data class RecommendPartyInfoBean(
        /*聚会ID*/
        val partyId: Long?,
        /*主播ID*/
        val userId: Long?,
        /*主播昵称*/
        val nickname: String?,
        /*国家*/
        val country: String?,
        /*封面*/
        val coverUrl: String?,
        /*头像*/
        val headUrl: String?,
        val partyType: Int?,
        val popupDesc: String?,
        val popup: Boolean?) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RecommendPartyInfoBean> = ParcelCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag of 0 alone means null, and a flag of 1 is followed by the value. For example,
        // partyId 42 writes 1 and then 42.
        if (partyId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(partyId)
        }
        if (userId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(userId)
        }
        out.writeString(nickname)
        out.writeString(country)
        out.writeString(coverUrl)
        out.writeString(headUrl)
        if (partyType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(partyType)
        }
        out.writeString(popupDesc)
        if (popup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean is stored as an Int after its flag: true writes 1,1, false writes 1,0,
            // and null writes only 0.
            out.writeInt(if (popup) 1 else 0)
        }
    }

    internal class ParcelCreator : Parcelable.Creator<RecommendPartyInfoBean> {

        /**
         * Kotlin evaluates arguments left to right, so each flag read is followed at once by its
         * value read, in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) =
                RecommendPartyInfoBean(
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0)

        override fun newArray(size: Int) =
                arrayOfNulls<RecommendPartyInfoBean>(size)

    }
}
