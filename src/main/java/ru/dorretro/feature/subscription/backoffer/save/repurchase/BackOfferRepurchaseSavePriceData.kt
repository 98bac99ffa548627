/*
 * Immutable holder of nine display, tracking and offer strings; the Compose annotation lets the
 * compiler treat instances as stable inputs.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Immutable

@Immutable
internal data class BackOfferRepurchaseSavePriceData(
    val title: String,
    val text: String,
    val buttonText: String,
    val secondaryButtonText: String,
    val transparentButtonText: String,
    val promoCode: String,
    val analyticName: String,
    val tariffUuid: String,
    val imageUrl: String,
)
