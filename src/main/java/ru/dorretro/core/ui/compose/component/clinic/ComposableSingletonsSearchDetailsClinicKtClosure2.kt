/*
 * Composes SearchDetailsClinic with a remembered state holding a fake clinic of three prices and a
 * fake result, wrapped as a @Composable () -> Unit object invoked without arguments.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

internal class ComposableSingletonsSearchDetailsClinicKtClosure2() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each price sets oldPrice and limit to null explicitly, and the middle name uses a
        // non-breaking space after the preposition so it stays joined to the next word when text
        // wraps. The ten handlers bind by position: AuthActionHandler instances fill the first,
        // second, fifth and seventh slots, and the other six are ChartLambdaSwitch instances, each
        // remembered but adapted through a forwarding lambda that is recreated on each
        // recomposition.
        SearchDetailsClinic(
            state = rememberSearchDetailsClinicState(
                clinic = FakeClinicCardDataProvider.fakeClinic(
                    prices = listOf(
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких",
                            oldPrice = null,
                            limit = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких (с\u00a0функциональной пробой)",
                            oldPrice = null,
                            limit = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких с контрастом",
                            oldPrice = null,
                            limit = null
                        )
                    )
                ),
                result = FakeClinicCardDataProvider.fakeRtaMode()
            ),
            remember { AuthActionHandler(23) },
            remember { AuthActionHandler(24) },
            remember { ChartLambdaSwitch(8) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(9) }.let { f -> { f(it) } },
            remember { AuthActionHandler(25) },
            remember { ChartLambdaSwitch(10) }.let { f -> { f(it) } },
            remember { AuthActionHandler(26) },
            remember { ChartLambdaSwitch(11) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(12) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(13) }.let { f -> { f(it) } }
        )
    }
}
