/*
 * Lists the two colours a slide message can take, Green and TriggerRed.
 */
package ru.dorretro.feature.subscription.payment

enum class PaymentMethodSelectionSlideMessageColors {
    Green,
    TriggerRed,
}
