package ru.evlarex.dorretro.presentation.quiz.view

/**
 * Marker interface with no members.
 */
interface QuizTrueFalseGroupListener
