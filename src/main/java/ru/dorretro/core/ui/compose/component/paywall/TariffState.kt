/*
 * Keeps the texts and flags that a tariff card draws as Compose state, so each write recomposes
 * whatever reads it. update fills all of them from a tariff, its target group and two selection
 * flags. Until update runs, the prices, title and discount text are empty and both flags are
 * false.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.evlarex.domain.payments.model.PriceFormatType
import ru.dorretro.core.ui.model.TariffUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel

@Stable
class TariffState {
    var primaryPrice by mutableStateOf("")
    var secondaryPrice by mutableStateOf("")
    var discountText by mutableStateOf("")
    var title by mutableStateOf("")
    var isDiscounted by mutableStateOf(false)
    var isHighlighted by mutableStateOf(false)

    @Composable
    fun update(
        tariff: TariffUiModel,
        targetGroup: TariffsTargetGroupUiModel,
        isSelected: Boolean,
        isMainTariffSelected: Boolean,
    ) {
        val primaryPriceKey = targetGroup.priceFormat
        // Always the opposite format, so the two slots never show the same one.
        val secondaryPriceKey = when (primaryPriceKey) {
            PriceFormatType.TOTAL -> PriceFormatType.MONTH
            PriceFormatType.MONTH -> PriceFormatType.TOTAL
        }

        // The price in the primary slot follows isSelected, the one in the secondary slot isMainTariffSelected
        val totalIsSelected = when {
            primaryPriceKey == PriceFormatType.TOTAL -> isSelected
            secondaryPriceKey == PriceFormatType.TOTAL -> isMainTariffSelected
            else -> false
        }
        val monthIsSelected = when {
            primaryPriceKey == PriceFormatType.MONTH -> isSelected
            secondaryPriceKey == PriceFormatType.MONTH -> isMainTariffSelected
            else -> false
        }

        // Example: priceFormat MONTH, isSelected true and isMainTariffSelected false give
        // monthIsSelected true and totalIsSelected false. The else branches cannot be reached,
        // since one key is always TOTAL and the other MONTH.
        val tariffPrice = tariff.price
        val totalPrice =
            PayWallUtils.formatPrice(tariffPrice, isSelected = totalIsSelected)
        val monthPrice =
            PayWallUtils.formatMonthPrice(tariffPrice, isSelected = monthIsSelected)

        primaryPrice = when (primaryPriceKey) {
            PriceFormatType.TOTAL -> totalPrice
            PriceFormatType.MONTH -> monthPrice
        }
        secondaryPrice = when (secondaryPriceKey) {
            PriceFormatType.TOTAL -> totalPrice
            PriceFormatType.MONTH -> monthPrice
        }
        title = PayWallUtils.titleFor(tariff)
        // At most one of these two flags is true. isDiscounted needs MONTH in the primary slot,
        // isHighlighted needs TOTAL there, and both need the group's discount.
        isDiscounted = secondaryPriceKey != PriceFormatType.MONTH && targetGroup.hasDiscount
        isHighlighted = primaryPriceKey != PriceFormatType.MONTH && targetGroup.hasDiscount
        discountText = PayWallUtils.discountTextFor(
            tariff,
            targetGroup.discountFormat,
        )
    }
}
