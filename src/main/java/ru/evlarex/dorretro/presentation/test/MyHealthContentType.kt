/*
 * Enumerates four content kinds: survey tag, survey item, survey progress and quiz footer.
 */
package ru.evlarex.dorretro.presentation.test

internal enum class MyHealthContentType {
    SurveyTag,
    SurveyItem,
    SurveyProgress,
    QuizFooter,
}
