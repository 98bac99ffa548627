/*
 * Maps domain banner-timer and tariffs models into the ui layer's models by building new objects
 * field by field. Nested parts that can be null stay null rather than getting defaults. Lists are
 * mapped element by element, so their order and size carry over unchanged.
 */
package ru.dorretro.core.ui

import androidx.compose.ui.graphics.Color
import ru.evlarex.domain.banners.model.BannerTimer
import ru.evlarex.domain.payments.model.TariffsData
import ru.dorretro.core.ui.model.BannerTimerColorUiModel
import ru.dorretro.core.ui.model.BannerTimerUiModel
import ru.dorretro.core.ui.model.CurrencyUiModel
import ru.dorretro.core.ui.model.PromoCodeApplicationUiModel
import ru.dorretro.core.ui.model.PromoCodeUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupCommentUiModel
import ru.dorretro.core.ui.model.TariffsTargetGroupUiModel
import ru.dorretro.core.ui.model.TariffsUiModel
import ru.dorretro.core.ui.model.fromDomain

/**
 * A null color stays null. Within a present color, base and secondary are each passed to a Color
 * constructor only when non-null. So a color with only base set yields a BannerTimerColorUiModel
 * whose secondary is null.
 */
fun BannerTimer.toBannerTimerUiModel() = BannerTimerUiModel(
    title = title,
    color = color?.let { timerColor ->
        BannerTimerColorUiModel(
            base = timerColor.base?.let(::Color),
            secondary = timerColor.secondary?.let(::Color),
        )
    },
    endAt = endAt,
    image = image,
    name = name,
)

/**
 * promoCode and targetGroup are dereferenced without safe calls, so both are non-null here; only
 * the promo application is optional. Tariffs are converted with fromDomain from the model package.
 */
fun TariffsData.toTariffsUiModel(): TariffsUiModel {
    return TariffsUiModel(
        promoCode = PromoCodeUiModel(
            value = promoCode.value,
            application = promoCode.application?.let {
                // Built only when the domain promo code has an application; otherwise application
                // is null. Error code and message travel together with title and description.
                PromoCodeApplicationUiModel(
                    title = it.title,
                    description = it.description,
                    errorCode = it.errorCode,
                    errorMessage = it.errorMessage,
                )
            },
        ),
        tariffs = tariffs
            .map { it.fromDomain() },
        targetGroup = targetGroup
            .let { group ->
                TariffsTargetGroupUiModel(
                    code = group.code,
                    currencies = group
                        .currencies
                        .map {
                            // Each currency is copied field for field; an empty currencies list
                            // gives an empty list.
                            CurrencyUiModel(
                                code = it.code,
                                imageUrl = it.imageUrl,
                                name = it.name,
                                symbol = it.symbol,
                            )
                        },
                    comments = group
                        .comments
                        .map {
                            // Comments keep their domain order, and only the icon URL and text are
                            // carried over.
                            TariffsTargetGroupCommentUiModel(
                                iconUrl = it.iconUrl,
                                text = it.text,
                            )
                        },
                    showOldPrice = group.showOldPrice,
                    subtitle = group.subtitle,
                    priceFormat = group.priceFormat,
                    discountFormat = group.discountFormat,
                    type = group.type,
                    color = group.color,
                )
            },
    )
}
