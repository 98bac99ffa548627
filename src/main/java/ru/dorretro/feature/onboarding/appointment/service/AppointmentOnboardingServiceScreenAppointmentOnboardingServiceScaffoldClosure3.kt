/*
 * Renders the body of the scaffold for choosing a service. It stacks a title taken from the page
 * content, a search field bound to the shared state and a lazy list of services, with 20dp gaps,
 * inside the scaffold's content padding. Search edits go to the state's onValueChange and
 * onValueClear, while item clicks and retries are passed through to the list content.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.feature.onboarding.form.component.StyledFormOnboardingTitle

internal class AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure3(
    private val state: AppointmentOnboardingServiceState,
    private val onItemClick: (AppointmentOnboardingService) -> Unit,
    private val onRetry: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        contentPadding: PaddingValues
    ) {
        Column(
            modifier = Modifier.padding(contentPadding),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            StyledFormOnboardingTitle(
                state.page.content.title,
                Modifier
                    .padding(16.dp, 8.dp, 16.dp, 0.dp)
            )
            SearchTextField(
                state.searchQuery.value,
                state::onValueChange,
                state::onValueClear,
                modifier = Modifier.padding(16.dp, 0.dp),
                enabled = !state.isSending.value,
            )
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                content = remember(state, onItemClick, onRetry) {
                    AppointmentOnboardingServiceContent(state, onItemClick, onRetry)
                }
            )
        }
    }
}
