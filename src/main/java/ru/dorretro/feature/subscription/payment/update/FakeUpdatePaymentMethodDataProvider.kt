/*
 * Declares a bodiless class annotated @Stable, so Compose treats instances as stable.
 */
package ru.dorretro.feature.subscription.payment.update

import androidx.compose.runtime.Stable

@Stable
public class FakeUpdatePaymentMethodDataProvider
