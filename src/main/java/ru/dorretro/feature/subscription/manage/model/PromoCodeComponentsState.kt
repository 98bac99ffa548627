/*
 * Read-only view of the promo-code UI state together with the timer-finish callback. The
 * implementation backs these values with Compose snapshot state, so readers recompose when they
 * change.
 */
package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Stable
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeState
import ru.dorretro.core.ui.compose.component.promocode.PromoCodeTimerStateImpl

@Stable
interface PromoCodeComponentsState : PromoCodeComponentsListener {
    val timerState: PromoCodeTimerStateImpl
    val promoCode: String
    val isPromoCodeApplied: Boolean
    val isTimerActive: Boolean
    val promoCodeState: PromoCodeState
}
