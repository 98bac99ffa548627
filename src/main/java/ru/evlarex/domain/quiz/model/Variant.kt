/*
 * One selectable option of a choice step: an id and its text.
 */
package ru.evlarex.domain.quiz.model

data class Variant(
    val id: Int,
    val text: String
)
