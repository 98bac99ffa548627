/*
 * The clinic variant of UserViewedStory, holding an id, title, address and picture, none of them
 * nullable.
 */
package ru.evlarex.domain.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserViewedStoryClinic(
    val id: Int,
    val title: String,
    val address: String,
    val picture: String
) : UserViewedStory, Parcelable
