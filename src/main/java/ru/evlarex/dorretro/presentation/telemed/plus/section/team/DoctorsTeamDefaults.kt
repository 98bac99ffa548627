/*
 * Declares an empty class with no members, marked @Stable so Compose treats it as stable.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.runtime.Stable

@Stable
class DoctorsTeamDefaults
