/*
 * Splash ad data that travels between screens as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them: imageUrl, duration, jumpType, jumpLink, title.
 * Adding a field means changing both in step, or every later value shifts.
 */
package com.edu.lkk.main.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The splash ad: its picture, how many seconds it shows, and where a tap leads (jumpType 1 a course
 * by id in jumpLink, 2 and 3 a web page at jumpLink with title).
 */
data class AdsModel(
    var imageUrl: String? = "",
    var duration: Int = 1,
    var jumpType: Int = 0,
    var jumpLink: String? = "",
    var title: String? = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeInt(duration)
        parcel.writeInt(jumpType)
        parcel.writeString(jumpLink)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        // 0 means no file descriptors are written.
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for a static field of that name to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<AdsModel> {
        override fun createFromParcel(parcel: Parcel): AdsModel {
            return AdsModel(parcel)
        }

        override fun newArray(size: Int): Array<AdsModel?> {
            return arrayOfNulls(size)
        }
    }
}
