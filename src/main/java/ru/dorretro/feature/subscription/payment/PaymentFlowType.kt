/*
 * Tells a regular payment apart from updating the default payment method.
 */
package ru.dorretro.feature.subscription.payment

import androidx.annotation.Keep

@Keep
public enum class PaymentFlowType {
    REGULAR_PAYMENT,
    UPDATE_DEFAULT_PAYMENT_METHOD
}
