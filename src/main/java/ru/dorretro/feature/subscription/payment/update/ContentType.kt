/*
 * Names five kinds of content for the payment-method update screen.
 */
package ru.dorretro.feature.subscription.payment.update

internal enum class ContentType {
  Receipt,
  PaymentMethodTitle,
  PaymentMethod,
  PayButton,
  Agreement,
}
