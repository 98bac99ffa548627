/*
 * State interface with no members that Compose treats as stable.
 */
package ru.dorretro.feature.onboarding.form.auth

import androidx.compose.runtime.Stable

@Stable
interface FormOnboardingAuthState
