/*
 * Composes SearchDetailsClinic with a remembered state built from a fake clinic of four prices and
 * a fake result, exposed as a @Composable () -> Unit object.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

internal class ComposableSingletonsSearchDetailsClinicKtClosure3() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Unlike the sibling samples, prices here pass only a name and sometimes a price string,
        // so oldPrice, limit and any other field fall back to fakePrice defaults; the third and
        // fourth entries set the price to "1 800 ₽". Among the ten positional handlers, the
        // seventh slot gets ClinicClickAction(0) rather than an AuthActionHandler; every handler
        // is created inside remember, and each ChartLambdaSwitch is passed through a freshly built
        // forwarding lambda.
        SearchDetailsClinic(
            state = rememberSearchDetailsClinicState(
                clinic = FakeClinicCardDataProvider.fakeClinic(
                    prices = listOf(
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких"
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких с контрастом"
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "КТ легких (с\u00a0функциональной пробой на выдохе)",
                            price = "1 800 ₽"
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            name = "Прием венеролога",
                            price = "1 800 ₽"
                        )
                    )
                ),
                result = FakeClinicCardDataProvider.fakeRtaMode()
            ),
            remember { AuthActionHandler(27) },
            remember { AuthActionHandler(28) },
            remember { ChartLambdaSwitch(14) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(15) }.let { f -> { f(it) } },
            remember { AuthActionHandler(29) },
            remember { ChartLambdaSwitch(16) }.let { f -> { f(it) } },
            remember { ClinicClickAction(0) },
            remember { ChartLambdaSwitch(17) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(18) }.let { f -> { f(it) } },
            remember { ChartLambdaSwitch(19) }.let { f -> { f(it) } }
        )
    }
}
