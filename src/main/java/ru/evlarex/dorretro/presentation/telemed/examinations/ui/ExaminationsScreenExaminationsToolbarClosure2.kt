/*
 * Supplies the toolbar's back button as a composable with no parameters; each tap goes to the
 * captured listener's onBackClick method.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsUiListener
import ru.dorretro.core.compose.NpTopAppBarDefaults

internal class ExaminationsScreenExaminationsToolbarClosure2(
    private val uiListener: ExaminationsUiListener,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTopAppBarDefaults.BackButton(
            onBackClick = uiListener::onBackClick,
        )
    }
}
