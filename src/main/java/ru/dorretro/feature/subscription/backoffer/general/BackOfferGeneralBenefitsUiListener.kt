/*
 * The screen's three taps; the view model implements it and the composables call it.
 */
package ru.dorretro.feature.subscription.backoffer.general

import androidx.compose.runtime.Immutable

@Immutable
interface BackOfferGeneralBenefitsUiListener {

    fun onKeepSubscriptionClick()

    fun onContinueSuspendClick()

    fun onBackClick()
}
