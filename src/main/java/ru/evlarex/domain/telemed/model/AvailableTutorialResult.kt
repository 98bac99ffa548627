/*
 * Models three tutorial outcomes: none, one view to continue, or a list of applicants.
 */
package ru.evlarex.domain.telemed.model

public sealed interface AvailableTutorialResult {
    data object NoOne : AvailableTutorialResult
    data class Continue(
        val tutorialView: TutorialView,
    ) : AvailableTutorialResult
    data class Collection(
        val items: List<TutorialApplicant>,
    ) : AvailableTutorialResult
}
