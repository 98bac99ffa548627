/*
 * Callback that the promo-code countdown calls when it reaches its end.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Immutable

@Immutable
interface PromoCodeComponentsListener {
    fun onPromoCodeTimerFinish()
}
