/*
 * Immutable id and title pair, compared by value through the data class.
 */
package ru.evlarex.domain.telemed.model

data class QuestionExample(
   val id: Int,
   val title: String,
)
