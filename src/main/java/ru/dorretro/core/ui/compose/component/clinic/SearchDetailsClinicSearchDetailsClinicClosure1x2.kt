package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults

/**
 * A class instead of a lambda, so the ColumnScope content for a card row can be passed as a value;
 * it shows the clinic row with the state's distance note.
 */
internal class SearchDetailsClinicSearchDetailsClinicClosure1x2(
    private val clinic: Clinic,
    private val state: SearchDetailsClinicState,
    private val onClick: (metricaEvent: Any?) -> Unit,
) : @Composable (ColumnScope, PaddingValues) -> Unit {

    /**
     * The scope receiver is unused; contentPadding comes from the hosting card.
     */
    @Composable
    override fun invoke(scope: ColumnScope, contentPadding: PaddingValues) = SearchDetailsInfoCardDefaults.ClinicRow(
        clinic = clinic,
        remoteness = state.note,
        onClick = onClick,
        padding = contentPadding,
    )
}
