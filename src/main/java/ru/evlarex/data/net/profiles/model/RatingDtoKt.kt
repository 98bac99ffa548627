/*
 * Maps RatingDto to domain Rating with nulls as zero: value 4 and count null give Rating(4, 0).
 */
package ru.evlarex.data.net.profiles.model

import ru.evlarex.domain.profiles.model.Rating

fun RatingDto.toRating() = Rating(
  ratingValue = value ?: 0,
  ratingCount = count ?: 0
)
