/*
 * Stable marker type for the agreement screen's state; it declares no members.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.runtime.Stable

@Stable
interface UserAgreementState
