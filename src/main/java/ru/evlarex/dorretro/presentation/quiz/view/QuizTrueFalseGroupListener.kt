package ru.evlarex.dorretro.presentation.quiz.view

/**
 * Receives the variant id a true/false group reports when one of its answers is tapped.
 */
interface QuizTrueFalseGroupListener {
    fun emitAnswer(answer: Int)
}
