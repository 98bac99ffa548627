/*
 * Holds the chosen variant numbers and is empty by default.
 */
package ru.evlarex.domain.quiz.model

data class QuizAnswer(val variants: List<Int> = emptyList())
