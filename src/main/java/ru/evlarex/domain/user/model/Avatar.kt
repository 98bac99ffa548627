/*
 * Parcelable avatar, an id with its picture string, as postAvatarPhoto returns.
 */
package ru.evlarex.domain.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
	val id: Int,
	val picture: String,
) : Parcelable
