/*
 * Draws a service row's included services with CheckupIncludedServices, only while the holder's
 * list is non-empty. Tapping expand calls onAppointmentClick with the holder's current service and
 * true. Because it reads the holder's Compose state, it redraws whenever a bind updates that
 * state.
 */
package ru.evlarex.dorretro.presentation.clinic.prices

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.compose.component.clinic.CheckupIncludedServices

internal class ClinicPricesAdapterClinicPricesViewHolderClosure1x1(
    val holder: ClinicPricesAdapter.ClinicPricesViewHolder,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (holder.includedServices.isNotEmpty()) {
            CheckupIncludedServices(
                services = holder.includedServices,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                onExpandServicesClick = {
                    holder.priceClickListener.onAppointmentClick(holder.serviceState.value!!, true)
                },
            )
        }
    }
}
