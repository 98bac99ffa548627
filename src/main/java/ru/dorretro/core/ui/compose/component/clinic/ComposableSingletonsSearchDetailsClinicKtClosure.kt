package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * Renders SearchDetailsClinic with four prices at starRate 18, a clinic starRate of 55 and
 * fakeRtaMode(1) categories.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The third and fourth prices carry the same name, so the list holds a repeated entry;
        // none of them has a category price, no-price text or promotion.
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
                ),
                medicalCategories = FakeClinicCardDataProvider.fakeRtaMode(1)
            ),
            onClickBack = remember { AuthActionHandler(19) },
            onClickCategory = remember { AuthActionHandler(20) },
            onSelectCategory = remember { ChartLambdaSwitch(2) },
            onSelectBubble = remember { ChartLambdaSwitch(3) },
            onClickBook = remember { AuthActionHandler(21) },
            onSelectRating = remember { ChartLambdaSwitch(4) },
            remember { AuthActionHandler(22) },
            remember { ChartLambdaSwitch(5) },
            remember { ChartLambdaSwitch(6) },
            remember { ChartLambdaSwitch(7) }
        )
    }
}
