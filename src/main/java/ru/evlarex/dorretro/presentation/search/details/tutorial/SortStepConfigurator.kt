/*
 * Fills a tutorial sort step view with the title, description, sort option and bottom margin that
 * match a numeric sort mode, and acts as a function so it can be passed wherever a step-view
 * callback is expected.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.app.Activity
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.R

/**
 * All three values are fixed at construction, so every invoke on the same instance applies the
 * same content.
 */
internal class SortStepConfigurator(
    val activity: Activity,
    val bottomMargin: Int,
    val sortMode: Int,
) : (TutorialSelectionSortStepView) -> Unit {

    // sortMode: 0 - by price, 1 - by distance, anything else - by response
    override fun invoke(sortStep: TutorialSelectionSortStepView) = when (sortMode) {
        // activity.run lets getString resolve through the activity's resources.
        0 -> activity.run {
            sortStep.updateContent(
                title = getString(R.string.search_details_tutorial_steps_sort_by_price_title),
                description = getString(R.string.search_details_tutorial_steps_sort_by_price_content),
                sortOptions = SortOptions.BY_PRICE,
                bottomMargin = bottomMargin,
            )
        }

        // For example, sortMode = 1 selects SortOptions.BY_DISTANCE and its paired strings.
        1 -> activity.run {
            sortStep.updateContent(
                title = getString(R.string.search_details_tutorial_steps_sort_by_distance_title),
                description = getString(R.string.search_details_tutorial_steps_sort_by_distance_content),
                sortOptions = SortOptions.BY_DISTANCE,
                bottomMargin = bottomMargin,
            )
        }

        else -> activity.run {
            // The fallback also catches negative values and values above 1, so sortMode = 7 shows
            // the response texts.
            sortStep.updateContent(
                title = getString(R.string.search_details_tutorial_steps_sort_by_response_title),
                description = getString(R.string.search_details_tutorial_steps_sort_by_response_content),
                sortOptions = SortOptions.BY_RESPONSE,
                bottomMargin = bottomMargin,
            )
        }
    }
}
