/*
 * Header values for the public profile, with counts supplied as strings.
 */
package ru.evlarex.dorretro.presentation.publicprofile

data class PublicProfileData(
    val userName: String,
    val responsesTotal: String,
    val likesTotal: String,
    val photo: String?,
)
