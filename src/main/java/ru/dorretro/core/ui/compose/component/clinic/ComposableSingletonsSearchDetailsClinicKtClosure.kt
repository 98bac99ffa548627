/*
 * Composes SearchDetailsClinic with a remembered state built from a fake clinic and a fake result,
 * plus ten fixed handlers, all wrapped as a @Composable () -> Unit object. The state comes from
 * rememberSearchDetailsClinicState, and every handler is created inside remember, so the same
 * instances are reused across recompositions.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

internal class ComposableSingletonsSearchDetailsClinicKtClosure() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fake clinic gets four prices with oldPrice and limit set to null; the last two share
        // the same name, so SearchDetailsClinic receives a duplicate entry. Handlers are passed by
        // position, so reordering them changes which slot each one fills; each ChartLambdaSwitch
        // is wrapped in a one-argument lambda that forwards its argument, and that wrapper is
        // rebuilt on every recomposition.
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
                ),
                result = FakeClinicCardDataProvider.fakeRtaMode()
            ),
            remember { AuthActionHandler(19) },
            remember { AuthActionHandler(20) },
            remember { ChartLambdaSwitch(2) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(3) }.let { f -> { f(it) } },
            remember { AuthActionHandler(21) },
            remember { ChartLambdaSwitch(4) }.let { f -> { f(it) } },
            remember { AuthActionHandler(22) },
            remember { ChartLambdaSwitch(5) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(6) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(7) }.let { f -> { f(it) } }
        )
    }
}
