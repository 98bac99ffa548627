/*
 * Fills the scaffold body of the user info screen and fades between Loading, Content and Error as
 * uiState changes. The callbacks go unchanged to UserInfoUiStateContent, which picks what to draw.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.model.UiState

internal class UserInfoScreenUserInfoScaffoldClosure3(
    private val uiState: UiState<UserInfoState>,
    private val onEdit: () -> Unit,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val onSubscribe: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onLoadData: () -> Unit,
) : (@Composable (PaddingValues) -> Unit) {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Each frame draws from the lambda's own state rather than uiState, because during a fade
        // the outgoing state is still drawn beside the new one.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade",
        ) { state ->
            UserInfoUiStateContent(
                padding = padding,
                onEdit = onEdit,
                onSave = onSave,
                onDelete = onDelete,
                onSubscribe = onSubscribe,
                onRetry = onRetry,
                onBack = onBack,
                onLoadData = onLoadData,
            )(state)
        }
    }
}
