/*
 * Empty marker interface, marked @Stable, that the screen's state holder implements.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.runtime.Stable

@Stable
interface BackOfferRepurchaseSavePriceState
