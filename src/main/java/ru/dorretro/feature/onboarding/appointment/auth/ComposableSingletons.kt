/*
 * Keeps one shared composable lambda that draws the default top app bar icon.
 */
package ru.dorretro.feature.onboarding.appointment.auth

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarIcon

internal val topBarIconContent: @Composable () -> Unit = {
    NpTopAppBarDefaults.TopAppBarIcon()
}
