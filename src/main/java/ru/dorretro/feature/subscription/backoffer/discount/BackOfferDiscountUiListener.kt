/*
 * Click callbacks for the discount screen's back, apply and decline controls.
 */
package ru.dorretro.feature.subscription.backoffer.discount

internal interface BackOfferDiscountUiListener {
    fun onBackClick()
    fun onApplyDiscountClick()
    fun onNotInterestedClick()
}
