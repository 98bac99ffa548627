/*
 * Declares an empty class with no members or state, marked stable for Compose.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.runtime.Stable

@Stable
class FakeOtpConfirmationDataProvider
