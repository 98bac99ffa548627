/*
 * Pairs a question id with a symptom id that may be null.
 */
package ru.evlarex.domain.telemed.model

data class SkippedQuestion(
   val questionId: Int,
   val symptomId: Int?
)
