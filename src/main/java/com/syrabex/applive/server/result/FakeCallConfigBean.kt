/*
 * Holds six optional integer settings for a fake call and passes them between Android components
 * as a Parcelable. writeToParcel stores each field as a presence flag plus value, and
 * Creator.createFromParcel reads the flags back in the same field order to rebuild the object, so
 * both methods must list the fields in one order.
 */
package com.syrabex.applive.server.result

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 假通话配置
 */
@Keep
data class FakeCallConfigBean(
        val pageFirstTriggerTime: Int?,
        val pageSecondTriggerTime: Int?,
        val loginIntervalTriggerTime: Int?,
        val startTriggerTimeLimit: Int?,
        val dailyTriggerTimeLimit: Int?,
        val tokenLimit: Int?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null field writes a single 0 and a set field writes 1 then its value: tokenLimit = 5 gives
     * 1, 5.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (pageFirstTriggerTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageFirstTriggerTime)
        }
        if (pageSecondTriggerTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(pageSecondTriggerTime)
        }
        if (loginIntervalTriggerTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(loginIntervalTriggerTime)
        }
        if (startTriggerTimeLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(startTriggerTimeLimit)
        }
        if (dailyTriggerTimeLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dailyTriggerTimeLimit)
        }
        if (tokenLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tokenLimit)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FakeCallConfigBean> = Creator()
    }

    class Creator : Parcelable.Creator<FakeCallConfigBean> {
        override fun createFromParcel(parcel: Parcel): FakeCallConfigBean {
            // Kotlin evaluates arguments left to right, so each value is read only after a nonzero
            // flag, matching the writer's layout.
            return FakeCallConfigBean(
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FakeCallConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
