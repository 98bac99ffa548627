package ru.dorretro.core.ui.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.payments.model.DiscountFormatType
import ru.evlarex.domain.payments.model.PriceFormatType
import ru.evlarex.domain.payments.model.TariffsTargetGroupColor
import ru.evlarex.domain.payments.model.TariffsTargetGroupType

/**
 * Настройки показа списка тарифов: формат цены и скидки, валюты, комментарии, вид и цвет.
 */
@Immutable
@Parcelize
data class TariffsTargetGroupUiModel(
    val code: String,
    val currencies: List<CurrencyUiModel>,
    val comments: List<TariffsTargetGroupCommentUiModel>,
    val showOldPrice: Boolean,
    val subtitle: String,
    val priceFormat: PriceFormatType,
    val discountFormat: DiscountFormatType,
    val type: TariffsTargetGroupType,
    val color: TariffsTargetGroupColor,
) : Parcelable {

    /**
     * A discount is shown as the crossed old price, so it is on exactly when the group shows it.
     */
    val hasDiscount: Boolean
        get() = showOldPrice
}
