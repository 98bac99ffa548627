/*
 * Fills one sort step of the tutorial with a title, a description and a sort option, chosen by the
 * goal and the source type. An instance is used as a function: calling it with a
 * TutorialSelectionSortStepView resolves the strings from the activity and passes them, with the
 * end anchor id, to the step in a single updateContent call.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import android.app.Activity
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.R.string

internal class SortStepBuilder(
    private val activity: Activity,
    private val sourceType: SourceType,
    private val endAnchorId: Int,
    private val goal: Int
) : (TutorialSelectionSortStepView) -> Unit {

    override fun invoke(step: TutorialSelectionSortStepView) {
        // A goal of 0 selects the closest-first sort, and any other value (1, -1, 7) falls through
        // to the rating sort.
        val (title, description, sortOption) = when (goal) {
            0 -> {
                Triple(
                    first = when (sourceType) {
                        SourceType.DOCTORS -> activity.getString(string.search_tutorial_selection_sort_by_closest_title_doctor)
                        SourceType.CLINICS -> activity.getString(string.search_tutorial_selection_sort_by_closest_title_clinic)
                    },
                    second = activity.getString(string.search_tutorial_selection_sort_by_closest_description),
                    third = SortOptions.CLOSEST
                )
            }

            else -> {
                Triple(
                    first = when (sourceType) {
                        SourceType.DOCTORS -> activity.getString(string.search_tutorial_selection_sort_by_rating_title_doctor)
                        SourceType.CLINICS -> activity.getString(string.search_tutorial_selection_sort_by_rating_title_clinic)
                    },
                    second = activity.getString(string.search_tutorial_selection_sort_by_rating_description),
                    third = SortOptions.BY_RATING
                )
            }
        }
        // The anchor id is passed through unchanged, so the step itself decides how to use it.
        step.updateContent(title, description, sortOption, endAnchorId)
    }

}
