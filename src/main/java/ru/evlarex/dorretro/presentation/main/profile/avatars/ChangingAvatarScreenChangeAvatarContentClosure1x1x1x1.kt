/*
 * Supplies the content of one lazy-grid item: it reads the save flag from the shared avatar state
 * and hands it, together with the remembered camera-click handler, to NewPhotoButton.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class ChangingAvatarScreenChangeAvatarContentClosure1x1x1x1(
    private val state: ChangeAvatarState,
    private val listener: ChangeAvatarUiListener,
) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        val retry = state.isSaveEnabled
        // Remembered click handler, recreated only when the listener instance changes
        val new = remember(listener) { listener::onCameraClick }
        NewPhotoButton(retry, new)
    }
}
