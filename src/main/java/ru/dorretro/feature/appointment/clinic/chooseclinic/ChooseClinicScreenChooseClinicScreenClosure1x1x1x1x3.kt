/*
 * Renders one paged clinic row in the list. It takes a LazyItemScope and an index, reads the
 * clinic at that index from the paging items, and builds a display model from the clinic's address
 * and first metro station. The model is shown as a ClinicItem, and a tap on it passes the clinic
 * to onClinicSelected.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import ru.evlarex.domain.common.model.Clinic
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition
import ru.dorretro.feature.appointment.clinic.chooseclinic.model.ChooseClinicItemModel
import ru.dorretro.feature.appointment.model.toMetroStationUiModel

internal class ChooseClinicScreenChooseClinicScreenClosure1x1x1x1x3(
    private val items: LazyPagingItems<Clinic>,
    val onClinicSelected: (Clinic) -> Unit,
) {
    // Called from the items' content lambda with its scope and index (a LazyItemScope extension
    // function type cannot be a supertype).
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading by index also tells paging which position is in view, which triggers loading of
        // further pages; a placeholder that is not yet loaded is null and draws nothing.
        items[index]?.let { clinic ->
            val model = remember(clinic) {
                // Only the first station is shown; with an empty list this is null and the card
                // has no metro row.
                val clinicStation = clinic.metroStations.firstOrNull()
                ChooseClinicItemModel(
                    address = clinic.address,
                    metroStation = clinicStation?.toMetroStationUiModel(),
                )
            }
            ClinicItem(
                model = model,
                onClick = { onClinicSelected(clinic) },
                // positions in test tags are 1-based
                modifier = Modifier
                    .fillMaxWidth()
                    .testLazyListItemPosition(index + 1),
            )
        }
    }
}
