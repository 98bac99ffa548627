/*
 * Wraps onBack in a composable lambda that draws NpTopAppBarDefaults' back button, which calls
 * onBack when clicked.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

@Suppress("FunctionName")
internal fun MedCardScreenMedCardTopAppBarClosure1x1(
    onBack: () -> Unit
): @Composable () -> Unit = {
    NpTopAppBarDefaults.TopAppBarBackButton(
        onClick = onBack
    )
}
