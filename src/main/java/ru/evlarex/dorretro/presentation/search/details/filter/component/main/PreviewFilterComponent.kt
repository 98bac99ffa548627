/*
 * Fixed FilterComponent for previews: a Content state with six sections whose callbacks are empty
 * two-argument lambdas, a hard-coded count, and actions that do nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.main

import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.search.model.DateOptions
import ru.evlarex.dorretro.presentation.search.details.filter.component.model.FilterSection
import ru.dorretro.core.ui.model.UiState

object PreviewFilterComponent : FilterComponent {

    /**
     * Named and positional arguments are mixed here, so the positional lambdas depend on each
     * section's parameter order. Reordering those constructor parameters changes which callback
     * each lambda fills.
     */
    override val uiState: UiState<List<FilterSection>> = UiState.Content(
        listOf(
            FilterSection.DateSection(
                dateOptions = { _, _ -> },
                { _, _ -> },
                { _, _ -> },
                dateOnlySections = setOf(DateOptions.WEEKENDS),
                allDates = null,
                anotherDateValues = null,
            ),
            FilterSection.TimeSection(
                { _, _ -> },
                anotherTimeSelectedValues = emptySet(),
                anotherDateValues = null,
            ),
            FilterSection.AppointmentSection(
                { _, _ -> },
                anotherDateValues = null,
            ),
            FilterSection.OnlineConsultationSection(
                { _, _ -> },
                values = OnlineConsultation(isOnlineEnabled = true, null, null, false),
            ),
            FilterSection.HighRatingSection(
                { _, _ -> },
                anotherDateValues = null,
            ),
            FilterSection.GenderSection(
                { _, _ -> },
                isIgnoreSexSelected = true,
                selectedGender = Gender.FEMALE,
            ),
        ),
    )

    /**
     * Fixed at 3 and not derived from uiState, so editing the sections leaves it unchanged.
     */
    override val filterCount: Int = 3

    /**
     * Every action returns Unit at once, so clicks in a preview change nothing.
     */
    override fun onReset() = Unit
    override fun onBackClick() = Unit
    override fun onApplyClick() = Unit
    override fun retry() = Unit
}
