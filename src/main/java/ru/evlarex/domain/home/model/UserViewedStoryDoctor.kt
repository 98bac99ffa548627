/*
 * A parcelable viewed-story entry for one doctor, carrying id, title, specialities, picture and
 * telemed flag.
 */
package ru.evlarex.domain.home.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserViewedStoryDoctor(
    val id: Int,
    val title: String,
    val specialities: List<String>,
    val picture: String,
    val isTelemedDoctor: Boolean
) : UserViewedStory
