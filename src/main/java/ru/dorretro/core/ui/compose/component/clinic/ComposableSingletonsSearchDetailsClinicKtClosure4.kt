package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * Variant that passes no medicalCategories to rememberSearchDetailsClinicState, so that parameter
 * takes its default.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure4() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Back, category, book and the first positional handler all use ClinicLambdaSwitch cases 1
        // to 4; the selection handlers use ChartLambdaSwitch cases 20 to 25.
        SearchDetailsClinic(
            state = rememberSearchDetailsClinicState(
                clinic = FakeClinicCardDataProvider.fakeClinic(
                    id = null,
                    prices = listOf(
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 18,
                            name = "КТ легких",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 18,
                            name = "КТ легких (с\u00a0функциональной пробой)",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 18,
                            name = "КТ легких с контрастом",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        ),
                        FakeClinicCardDataProvider.fakePrice(
                            starRate = 18,
                            name = "КТ легких с контрастом",
                            categoryPrice = null,
                            noPriceText = null,
                            promotion = null
                        )
                    ),
                    promotions = null,
                    starRate = 55
                )
            ),
            onClickBack = remember { ClinicLambdaSwitch(1) },
            onClickCategory = remember { ClinicLambdaSwitch(2) },
            onSelectCategory = remember { ChartLambdaSwitch(20) },
            onSelectBubble = remember { ChartLambdaSwitch(21) },
            onClickBook = remember { ClinicLambdaSwitch(3) },
            onSelectRating = remember { ChartLambdaSwitch(22) },
            remember { ClinicLambdaSwitch(4) },
            remember { ChartLambdaSwitch(23) },
            remember { ChartLambdaSwitch(24) },
            remember { ChartLambdaSwitch(25) }
        )
    }
}
