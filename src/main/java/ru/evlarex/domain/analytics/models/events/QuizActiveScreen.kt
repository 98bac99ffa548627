/*
 * Screens a quiz event can report, each paired with its sent string.
 */
package ru.evlarex.domain.analytics.models.events

enum class QuizActiveScreen(val value: String) {
    PUSH("push"),
    QUIZ_LIST("quiz_list"),
    LIBRARY_MAIN_SCREEN("library_main_screen")
}
