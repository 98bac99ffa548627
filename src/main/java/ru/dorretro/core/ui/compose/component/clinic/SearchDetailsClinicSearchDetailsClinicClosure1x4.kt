/*
 * Shows the clinic's phone row as full-width card content through a class that implements the
 * composable (ColumnScope, PaddingValues) function type. Clicks go to the stored callback.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCardDefaults

internal class SearchDetailsClinicSearchDetailsClinicClosure1x4(
    private val clinic: Clinic,
    private val onClick: (metricaEvent: Any?) -> Unit,
) : @Composable (ColumnScope, PaddingValues) -> Unit {

    /**
     * Only the first phone is shown; with an empty phone list PhoneRow receives null, and the
     * scope argument is ignored.
     */
    @Composable
    override fun invoke(scope: ColumnScope, contentPadding: PaddingValues) = SearchDetailsInfoCardDefaults.PhoneRow(
        phone = clinic.phones.firstOrNull(),
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        padding = contentPadding,
    )
}
