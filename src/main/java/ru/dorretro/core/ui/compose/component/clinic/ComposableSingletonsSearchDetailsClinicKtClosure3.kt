package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * Variant mixing price starRates 30 and 28, where only the two 28 entries carry a categoryPrice of
 * "1 800 ₽".
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure3() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The first free positional argument here is a ClinicLambdaSwitch rather than the
        // AuthActionHandler used in the other variants, so these three trailing positional slots
        // rely on SearchDetailsClinic's parameter order.
        SearchDetailsClinic(
            state = rememberSearchDetailsClinicState(
                clinic = FakeClinicCardDataProvider.fakeClinic(
                    id = null,
                    prices = listOf(
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 30,
                            name = "КТ легких",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 30,
                            name = "КТ легких с контрастом",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 28,
                            name = "КТ легких (с\u00a0функциональной пробой на выдохе)",
                            categoryPrice = "1 800 ₽",
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 28,
                            name = "Прием венеролога",
                            categoryPrice = "1 800 ₽",
                            noPriceText = null,
                            promotion = null
                        )
                    ),
                    promotions = null,
                    starRate = 55
                ),
                medicalCategories = FakeClinicCardDataProvider.fakeRtaMode(3)
            ),
            onClickBack = remember { AuthActionHandler(27) },
            onClickCategory = remember { AuthActionHandler(28) },
            onSelectCategory = remember { ChartLambdaSwitch(14) },
            onSelectBubble = remember { ChartLambdaSwitch(15) },
            onClickBook = remember { AuthActionHandler(29) },
            onSelectRating = remember { ChartLambdaSwitch(16) },
            remember { ClinicLambdaSwitch(0) },
            remember { ChartLambdaSwitch(17) },
            remember { ChartLambdaSwitch(18) },
            remember { ChartLambdaSwitch(19) }
        )
    }
}
