/*
 * Display states of a true/false answer button, before and after answering.
 */
package ru.evlarex.dorretro.presentation.quiz.view

enum class QuizTrueFalseState {
    BEFORE_ANSWER_NOT_SELECTED,
    BEFORE_ANSWER_SELECTED,
    ANSWER_SELECTED_CORRECT,
    ANSWER_SELECTED_INCORRECT,
    ANSWER_CORRECT,
    ANSWER_INCORRECT
}
