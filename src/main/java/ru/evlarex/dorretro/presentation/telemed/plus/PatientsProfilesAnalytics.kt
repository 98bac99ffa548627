/*
 * Compose-stable interface that declares no members, so implementing it requires nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface PatientsProfilesAnalytics
