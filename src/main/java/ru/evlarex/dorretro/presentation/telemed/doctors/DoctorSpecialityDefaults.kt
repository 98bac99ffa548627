/*
 * Empty class marked @Stable that declares no members or state.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Stable

@Stable
internal class DoctorSpecialityDefaults
