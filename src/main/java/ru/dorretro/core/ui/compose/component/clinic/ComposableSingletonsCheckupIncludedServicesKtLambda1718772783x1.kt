/*
 * Wraps one CheckupIncludedServices call with fixed sample services in a @Composable () -> Unit
 * object that can be invoked as a composable.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.IdWithName

internal class ComposableSingletonsCheckupIncludedServicesKtLambda1718772783x1() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Passes 21 entries: two distinct services, then 19 identical copies that share id 2.
        CheckupIncludedServices(
            services = listOf(
                IdWithName(
                    id = 0,
                    name = "Приём гинеколога первичный"
                ),
                IdWithName(
                    id = 1,
                    name = "УЗИ органов малого таза"
                )
            ) + List(19) { IdWithName(2, "Приём врача онколога повторный") }
        )
    }
}
