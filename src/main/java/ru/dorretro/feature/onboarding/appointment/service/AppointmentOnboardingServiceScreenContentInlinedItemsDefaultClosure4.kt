/*
 * Composable row for a lazy list of services. It looks up the service at the given index and shows
 * its name in a full-width ServiceItem. Taps are passed to onClick with that service through a
 * remembered ServiceClickAction. The shared state's isSending flag turns taps off.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService

class AppointmentOnboardingServiceScreenContentInlinedItemsDefaultClosure4(
    val items: List<AppointmentOnboardingService>,
    val state: AppointmentOnboardingServiceState,
    val onClick: (AppointmentOnboardingService) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index at or past items.size fails here, so the list's item count has to match items.
        val service = items[index]

        ServiceItem(
            text = service.name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = !state.isSending.value,
                    onClick = remember(onClick, service) {
                        // Keyed on onClick and service, so the same action object survives
                        // recompositions until either of them changes. While isSending is true the
                        // row ignores taps.
                        ServiceClickAction(
                            onClick = onClick,
                            service = service,
                        )
                    },
                ),
        )
    }
}
