/*
 * Models two kinds of rating as a sealed hierarchy: a consultation score with an optional comment,
 * or a service score with chosen response options. Each subclass passes its own values to the base
 * constructor and null for the other kind's fields, so callers can tell the kinds apart with a
 * when on the subtype.
 */
package ru.evlarex.domain.telemed.model

sealed class TelemedConsultationRating(
  open val consultationRating: Float?,
  open val text: String?,
  open val validateText: Boolean?,
  open val serviceRating: Float?
) {
  /**
   * Stays null for Feedback; only ExpressRating overrides it with its own responses list.
   */
  open val responses: List<ConversationRatingResponse>? = null

  /**
   *  Оценка консультации
   *  @property consultationRating оценка консультации
   *  @property text комментарий
   *
   */
  data class Feedback(
    override val consultationRating: Float,
    override val text: String?,
    override val validateText: Boolean = true
  ) : TelemedConsultationRating(
    consultationRating = consultationRating,
    text = text,
    validateText = true,
    serviceRating = null
  )

  /**
   *  Оценка сервиса Экспресс-телемед
   *
   *  @property serviceRating оценка сервиса
   *  @property responses варианты ответов
   *
   */
  data class ExpressRating(
    override val serviceRating: Float,
    override val responses: ArrayList<ConversationRatingResponse>?
  ) : TelemedConsultationRating(
    consultationRating = null,
    text = null,
    validateText = null,
    serviceRating = serviceRating
  )
}
