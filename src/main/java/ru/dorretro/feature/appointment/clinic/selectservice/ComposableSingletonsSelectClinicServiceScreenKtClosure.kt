/*
 * Renders the service selection screen content with fixed fake data and no-op callbacks. One fake
 * service item built from fake slots becomes lazy paging items. The content is then composed with
 * an empty search query state and a content network state, so it shows without any repository or
 * network.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.FlowKt_BuildersFlowOfInlinedUnsafeFlowClosure2
import ru.evlarex.domain.schedule.model.filterAppointment
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

// Service selection screen content filled with fake preview data
internal class ComposableSingletonsSelectClinicServiceScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val slots = FakeCommonDataProvider.fakeSlotsData()
        // PagingData.from yields a static list holding this single item. Its third argument is the
        // date and time of the first slot in the filtered appointment, or null when filtering
        // gives nothing or there are no slots.
        val items = PagingData.from(
            listOf(
                SelectClinicServiceItem(
                    FakeCommonDataProvider.fakeService(),
                    slots,
                    filterAppointment(slots, null)?.timeSlots?.firstOrNull()?.dateTime,
                ),
            ),
        )
        // The static paging data is wrapped in a flow so that collectAsLazyPagingItems can turn it
        // into LazyPagingItems.
        val pagingItems = FlowKt_BuildersFlowOfInlinedUnsafeFlowClosure2(items).collectAsLazyPagingItems()
        // A fresh SavedStateHandle holds no saved values, so the query state starts without a
        // restored query.
        val queryState = SelectServiceSearchQueryStateImpl(SavedStateHandle())

        // remember keeps these do-nothing callbacks as the same instances across recompositions.
        val searchDetailsIsFocused = remember { {} }
        val serviceClick = remember { { _: SelectClinicServiceItem -> } }
        val moreServicesClick = remember { { _: SelectClinicServiceItem -> } }

        SelectClinicServiceScreenContent(
            queryState = queryState,
            network = UiState.Content(true),
            items = pagingItems,
            searchDetailsIsFocused = searchDetailsIsFocused,
            serviceClick = serviceClick,
            moreServicesClick = moreServicesClick,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
