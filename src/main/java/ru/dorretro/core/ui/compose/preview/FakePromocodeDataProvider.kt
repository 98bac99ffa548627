package ru.dorretro.core.ui.compose.preview

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.model.PromoCodeApplicationUiModel
import ru.dorretro.core.ui.model.PromoCodeUiModel

/**
 * Gives a single promo code sample that has already been applied, with its success message.
 */
@Stable
object FakePromocodeDataProvider {

    /**
     * appliedPromocode and tariffId are null and messageColor is empty, so previews cover the case
     * where no tariff is attached.
     */
    fun createPromoCode(): PromoCodeUiModel {
        return PromoCodeUiModel(
            promocode = "NP100",
            applicationResult =
                PromoCodeApplicationUiModel(
                    message = "Подарочный сертификат на 3 месяца активирован",
                    messageColor = "",
                    appliedPromocode = null,
                    tariffId = null
                )
        )
    }
}
