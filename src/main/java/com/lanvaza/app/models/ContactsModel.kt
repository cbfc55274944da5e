/*
 * Holds a contact's first and last name plus a selection flag, and writes them to a Parcel and
 * reads them back so Android can pass contacts between components.
 */
package com.lanvaza.app.models

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class ContactsModel(
    var fname: String,
    var lname: String,
    var isSelected: Boolean
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes: two strings, then an int where 1 means
     * selected and any other value means not selected.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        1 == source.readInt()
    )

    fun getName() = "$fname $lname"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fname)
        writeString(lname)
        writeInt((if (isSelected) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactsModel> = object : Parcelable.Creator<ContactsModel> {
            override fun createFromParcel(source: Parcel): ContactsModel =
                ContactsModel(source)

            override fun newArray(size: Int): Array<ContactsModel?> = arrayOfNulls(size)
        }
    }
}
