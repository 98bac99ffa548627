/*
 * Supplies the top app bar's navigation slot: a back button whose click calls the onBack callback
 * passed in.
 */
package ru.dorretro.feature.diaries.select

import androidx.compose.runtime.Composable

import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.ui.compose.component.BackButton

internal class SelectDiariesScreenSelectDiariesTopAppBarClosure(
    private val onBack: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.BackButton(
            onBackClick = onBack,
        )
    }
}
