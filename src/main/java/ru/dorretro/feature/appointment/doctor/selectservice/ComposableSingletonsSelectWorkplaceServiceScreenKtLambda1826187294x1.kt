/*
 * Renders SelectWorkplaceServiceScreen with fixed sample data: one sample service paired with fake
 * slots, given as a single-item paging flow under a content UI state. The item's earliest
 * date-time comes from the same fake schedule, so it matches the first slot the schedule filter
 * yields. The search query state is backed by a fresh SavedStateHandle with no saved entries.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.selectservice.component.SelectServiceAction
import ru.dorretro.feature.appointment.doctor.ADFlowLambda
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

internal class ComposableSingletonsSelectWorkplaceServiceScreenKtLambda1826187294x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val schedule = FakeCommonDataProvider.fakeSlotsData()
        val service =
            WorkplaceService(
                2,
                22,
                "МРТ головного мозга",
                "3500 ₽",
                null,
                null,
                null,
                null,
                null,
                true,
                false
            )
        // Earliest slot of the first matching date, if any
        val minDateTime =
            schedule.filterAppointment(null)
                ?.timeSlots
                ?.firstOrNull()
                ?.dateTime
        // Each safe call gives null if the filter returns null or the slot list is empty, and the
        // item then carries a null date-time. flowOf emits one static PagingData, so the list
        // shows exactly one item and never loads more.
        val lazyPagingItems =
            flowOf(
                PagingData.from(
                    listOf(
                        SelectWorkplaceServiceItem(service, schedule, minDateTime)
                    )
                )
            ).collectAsLazyPagingItems()
        SelectWorkplaceServiceScreen(
            SelectServiceSearchQueryStateImpl(SavedStateHandle()),
            UiState.Content(true),
            lazyPagingItems,
            remember { SelectServiceAction(19) },
            remember { ADFlowLambda(11) },
            Modifier.fillMaxSize()
        )
    }
}
