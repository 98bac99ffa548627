package ru.dorretro.feature.subscription.manage.model

import androidx.compose.runtime.Stable

/**
 * Central state for the Subscription Management screen.
 *
 * Combines smaller feature-level states
 * into a single scoped state holder.
 */
@Stable
interface SubscriptionManagementState
