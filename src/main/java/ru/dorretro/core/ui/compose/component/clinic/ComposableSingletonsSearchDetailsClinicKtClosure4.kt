/*
 * Composes SearchDetailsClinic with a remembered state built from a fake clinic of four prices,
 * wrapped as a @Composable () -> Unit object invoked with no arguments.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

internal class ComposableSingletonsSearchDetailsClinicKtClosure4() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No result argument is given, so rememberSearchDetailsClinicState uses its own default
        // for it, unlike the other SearchDetailsClinic samples that pass fakeRtaMode(). The prices
        // null out oldPrice and limit, and the last two share a name, so a duplicate entry is
        // supplied. All four non-ChartLambdaSwitch slots take ClinicClickAction instances numbered
        // 1 to 4, no AuthActionHandler is used, and every handler is remembered while each
        // ChartLambdaSwitch is adapted by a forwarding lambda rebuilt on recomposition.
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
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких с контрастом",
                            oldPrice = null,
                            limit = null
                        )
                    )
                )
            ),
            remember { ClinicClickAction(1) },
            remember { ClinicClickAction(2) },
            remember { ChartLambdaSwitch(20) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(21) }.let { f -> { f(it) } },
            remember { ClinicClickAction(3) },
            remember { ChartLambdaSwitch(22) }.let { f -> { f(it) } },
            remember { ClinicClickAction(4) },
            remember { ChartLambdaSwitch(23) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(24) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(25) }.let { f -> { f(it) } }
        )
    }
}
