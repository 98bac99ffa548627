/*
 * Maps an option to a true/false variant; a missing correct flag throws.
 */
package ru.evlarex.data.net.quiz.model

import ru.evlarex.domain.quiz.model.TrueFalseVariant

internal fun QuizOptionDto.toTrueFalseVariant(): TrueFalseVariant =
  TrueFalseVariant(
    text = text ?: "",
    id = id,
    correct = correct!!,
    comment = comment ?: "",
  )
