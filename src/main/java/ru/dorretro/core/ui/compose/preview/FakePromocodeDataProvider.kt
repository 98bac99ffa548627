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
     * An applied code with a success title and no error, so previews show the activated state.
     */
    fun createPromoCode(): PromoCodeUiModel {
        return PromoCodeUiModel(
            value = "NP100",
            application =
                PromoCodeApplicationUiModel(
                    title = "Подарочный сертификат на 3 месяца активирован",
                    description = null,
                    errorCode = null,
                    errorMessage = null
                )
        )
    }
}
