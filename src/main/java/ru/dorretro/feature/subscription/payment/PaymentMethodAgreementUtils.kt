/*
 * Declares a member-less class marked @Stable for Compose stability checks.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Stable

@Stable
public class PaymentMethodAgreementUtils
