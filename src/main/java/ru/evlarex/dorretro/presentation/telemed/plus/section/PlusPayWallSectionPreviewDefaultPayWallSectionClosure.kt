/*
 * Wraps a call to the paywall section with the filled preview state as a composable lambda object.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section

import androidx.compose.runtime.Composable

private class PlusPayWallSectionPreviewDefaultPayWallSectionClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlusPayWallSection(state = PLUS_PAY_WALL_STATE_PREVIEW)
    }
}
