/*
 * Carries one nullable icon URL and makes it Parcelable, so it can be written to an Android Parcel
 * and rebuilt from one.
 */
package com.edu.lkk.mine.model

import android.os.Parcel
import android.os.Parcelable

data class UserHeadModel(
    var iconUrl: String? = ""
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote; a null stays null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<UserHeadModel> {
        override fun createFromParcel(parcel: Parcel): UserHeadModel {
            return UserHeadModel(parcel)
        }

        override fun newArray(size: Int): Array<UserHeadModel?> {
            return arrayOfNulls(size)
        }
    }
}
