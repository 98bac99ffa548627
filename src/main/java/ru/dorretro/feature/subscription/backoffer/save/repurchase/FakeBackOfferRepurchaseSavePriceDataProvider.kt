/*
 * Declares an empty class that Compose treats as stable.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Stable

@Stable
class FakeBackOfferRepurchaseSavePriceDataProvider
