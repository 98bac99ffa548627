package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler
import ru.dorretro.core.ui.compose.component.chart.ChartLambdaSwitch
import ru.dorretro.core.ui.compose.component.clinic.model.FakeClinicCardDataProvider

/**
 * Variant with three prices, each at starRate 18, clinic starRate 23 and fakeRtaMode(3)
 * categories.
 */
internal class ComposableSingletonsSearchDetailsClinicKtClosure2() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Every handler is wrapped in remember, so each keeps one instance across recompositions
        // and is not rebuilt as a new lambda per pass.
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
                        )
                    ),
                    promotions = null,
                    starRate = 23
                ),
                medicalCategories = FakeClinicCardDataProvider.fakeRtaMode(3)
            ),
            onClickBack = remember { AuthActionHandler(23) },
            onClickCategory = remember { AuthActionHandler(24) },
            onSelectCategory = remember { ChartLambdaSwitch(8) },
            onSelectBubble = remember { ChartLambdaSwitch(9) },
            onClickBook = remember { AuthActionHandler(25) },
            onSelectRating = remember { ChartLambdaSwitch(10) },
            remember { AuthActionHandler(26) },
            remember { ChartLambdaSwitch(11) },
            remember { ChartLambdaSwitch(12) },
            remember { ChartLambdaSwitch(13) }
        )
    }
}
