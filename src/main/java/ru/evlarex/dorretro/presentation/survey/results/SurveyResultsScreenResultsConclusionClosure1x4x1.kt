/*
 * Wraps a SurveyResultsState as a no-argument callback that, when invoked, forwards to its
 * onBackToTests.
 */
package ru.evlarex.dorretro.presentation.survey.results

internal class SurveyResultsScreenResultsConclusionClosure1x4x1(
    private val state: SurveyResultsState,
) : () -> Unit {
    override fun invoke() = state.onBackToTests()
}
