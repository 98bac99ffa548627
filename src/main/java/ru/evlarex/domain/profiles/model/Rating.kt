package ru.evlarex.domain.profiles.model

/**
 * A rating of a public profile: its value and how many ratings gave it.
 */
data class Rating(
    val ratingValue: Int,
    val ratingCount: Int,
)
