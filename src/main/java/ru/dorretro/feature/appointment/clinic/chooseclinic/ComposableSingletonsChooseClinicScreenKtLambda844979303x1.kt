/*
 * Renders a preview of ChooseClinicScreen in the content state with a single clinic, taken from
 * the first fake workplace and wrapped in a one-page paging flow. Both callbacks do nothing.
 */
package ru.dorretro.feature.appointment.clinic.chooseclinic

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsChooseClinicScreenKtLambda844979303x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // first() throws if the fake provider returns no workplaces.
        val workplace = FakeCommonDataProvider.fakeWorkplaces().first()
        // The !! below throws if that workplace has no clinic.
        ChooseClinicScreen(
            clinicName = "Медцентр Ромашка",
            uiState = UiState.Content(true),
            items = flowOf(PagingData.from(listOf(workplace.clinic!!))).collectAsLazyPagingItems(),
            onBack = {},
            onItemClick = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
