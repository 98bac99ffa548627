/*
 * Draws one avatar cell: it checks the avatar at the index against the selection, derives an
 * uploading flag, and passes both with a remembered selection handler to Avatar.
 */
package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

class ChangingAvatarScreenChangeAvatarContentLambdaLambdaLambdaInlinedItemsDefaultClosure14x10x9x4(
    private val items: List<AvatarUiModel>,
    private val state: ChangeAvatarState,
    private val listener: ChangeAvatarUiListener,
) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        val avatar = items[index]
        // True when the selected avatar has this item's id; a null selection gives false.
        val selected: State<Boolean> = remember { derivedStateOf { state.selectedAvatar?.id == avatar.id } }
        val contentPadding = DefaultContentPadding
        var value = selected.value
        // True only when upload is off and this cell is unselected, for example upload off with
        // another avatar chosen.
        val isUploading = !state.isUploadEnabled && !selected.value
        val new = remember(listener) { listener::onAvatarSelected }
        Avatar(avatar, value, isUploading, new)
    }
}
