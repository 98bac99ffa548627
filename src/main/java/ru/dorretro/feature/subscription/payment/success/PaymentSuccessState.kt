/*
 * Marks the screen state as a Compose-stable type with no members of its own.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.compose.runtime.Stable

@Stable
interface PaymentSuccessState
