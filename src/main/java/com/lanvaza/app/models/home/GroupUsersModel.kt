package com.lanvaza.app.models.home

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One entry of a group's "group_users". The app reads none of its fields, so none are mapped and
 * nothing is parceled.
 */
@Parcelize
class GroupUsersModel : Parcelable
