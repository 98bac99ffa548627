/*
 * Tag-selection callback: it adds the tag to selectedTags, refreshes the surveys, then logs a
 * click event.
 */
package ru.evlarex.dorretro.presentation.test

import ru.evlarex.domain.analytics.models.events.TestsAnalytics
import ru.evlarex.dorretro.presentation.test.model.PagedSurveyTagUiModel

internal class MyHealthScreenMyHealthScreenClosure2x1(
    private val viewModel: MyHealthViewModel,
) : (PagedSurveyTagUiModel) -> Unit {
    override fun invoke(tag: PagedSurveyTagUiModel) {
        // Whether selecting an already chosen tag adds a second entry depends on the collection
        // type of selectedTags.
        viewModel.state.selectedTags.add(tag)
        viewModel.refreshSurveys()

        // Logging happens after the refresh call. The event carries the tag's name and id under
        // fixed keys.
        viewModel.analyticsLogger.logEvent(
            TestsAnalytics(
                mapOf(
                    "eventaction" to "click",
                    "eventlabel" to "tag",
                    "tag_name" to tag.name,
                    "tag_id" to tag.id,
                ),
            ),
        )
    }
}
