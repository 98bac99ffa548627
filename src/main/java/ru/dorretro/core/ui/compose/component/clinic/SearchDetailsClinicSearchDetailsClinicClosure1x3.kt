/*
 * Shows a clinic's work schedule as full-width card content. It wraps the schedule view in a class
 * that implements the composable (ColumnScope, PaddingValues) function type, so it can be passed
 * wherever such content is expected.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults

internal class SearchDetailsClinicSearchDetailsClinicClosure1x3(
    private val clinic: Clinic,
) : @Composable (ColumnScope, PaddingValues) -> Unit {

    /**
     * The scope argument is ignored; only the padding reaches the schedule view.
     */
    @Composable
    override fun invoke(scope: ColumnScope, contentPadding: PaddingValues) =
        SearchDetailsInfoCardDefaults.WorkScheduleView(
            data = clinic.workSchedule,
            modifier = Modifier.fillMaxWidth(),
            padding = contentPadding,
        )
}
