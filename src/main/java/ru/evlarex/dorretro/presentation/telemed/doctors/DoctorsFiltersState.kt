/*
 * Marks the filters listener as Stable state, adding no members.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.runtime.Stable

@Stable
interface DoctorsFiltersState : DoctorsFiltersListener
