/*
 * Holds a rating result: an id, both scores and an optional comment.
 */
package ru.evlarex.domain.telemed.model

data class TelemedConsultationRatingResponse(
  val id: Int,
  val consultationRating: Float,
  val serviceRating: Float,
  val text: String?,
)
