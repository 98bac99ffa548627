/*
 * Supplies sample states for Compose previews of the repurchase save-price screen. The getter
 * first builds placeholder tariffs, then returns a sequence of two states, so each preview renders
 * once per state.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.dorretro.core.ui.model.TariffUiModel

internal class BackOfferRepurchaseSavePriceUiStateProvider : PreviewParameterProvider<BackOfferRepurchaseSavePriceState> {
    /**
     * Written as a getter, so the tariffs and states are built again on every read of values.
     */
    override val values: Sequence<BackOfferRepurchaseSavePriceState>
        get() {
            val tariffs = buildList {
                // Ids run from 0 to 4, so the titles read Тариф 0 through Тариф 4; every other
                // field is the same in all five.
                repeat(times = 5) { id ->
                    add(
                        TariffUiModel(
                            id = id,
                            title = "Тариф $id",
                            description = "Описание тарифа с идентификатором $id",
                            currentMonthlyPriceRub = 100,
                            promoDaysLeft = null,
                            promoMonthlyPriceRub = null,
                            durationDays = 30,
                            durationLabel = "",
                            suspendDaysLeft = 1,
                            serviceName = "",
                            serviceIconUrl = "",
                            isTopUp = false,
                            servicePrice = 100,
                            isAutoRenewable = false,
                        ),
                    )
                }
            }
            // The first state gets all five tariffs with one suspend day left; the second has
            // suspendDaysLeft 0 and takes no tariff list.
            return sequenceOf(
                BackOfferRepurchaseSavePriceState.List.SuspendDaysLeft(
                    suspendDaysLeft = 1,
                    currentDays = 30,
                    currentServiceCostRub = 100,
                    tariffs = tariffs,
                ),
                BackOfferRepurchaseSavePriceState.List.SuspendDaysNotAvailable(
                    suspendDaysLeft = 0,
                    daysOfUse = 30,
                    currentServiceCostRub = 100,
                ),
            )
        }
}
