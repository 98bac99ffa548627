/*
 * Declares a class with no parameters and no members, which Compose treats as stable through its
 * annotation.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform

import androidx.compose.runtime.Stable

@Stable
class FakePatientFormDataProvider()
