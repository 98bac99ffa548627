/*
 * Chooses what the user info body shows for one UiState. It shows a full-screen loader inside the
 * scaffold padding, the user info content, or an error handler whose retry reloads data through
 * onLoadData.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiState

/**
 * Each callback goes either to one content row or to the error retry. onRetry goes to the password
 * row, while the error handler retries with onLoadData.
 */
internal class UserInfoUiStateContent(
    private val padding: PaddingValues,
    private val onEdit: () -> Unit,
    private val onSave: () -> Unit,
    private val onDelete: () -> Unit,
    private val onSubscribe: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onLoadData: () -> Unit,
) : (@Composable (UiState<UserInfoState>) -> Unit) {

    @Composable
    override fun invoke(state: UiState<UserInfoState>) {
        // Loading is matched by equality as a single object. Content and Error are matched by type
        // so their data and throwable can be read.
        when (state) {
            // Loading uses only the scaffold padding. The content branch also adds the
            // safe-drawing insets, and the error branch gets no padding at all.
            UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(padding))
            is UiState.Content -> {
                // The unnamed modifier argument is positional, so it must stay in this exact slot
                // of the parameter list. The callbacks come in the order of the content's rows.
                UserInfoContent(
                    userInfo = state.data,
                    onNameClick = onEdit,
                    onCityCountryClick = onSave,
                    onPhoneNumberClick = onDelete,
                    onEmailClick = onSubscribe,
                    onPasswordClick = onRetry,
                    onDeleteClick = onBack,
                    Modifier,
                    contentPadding = padding.plusPadding(
                        other = WindowInsets.safeDrawing.asPaddingValues(),
                    ),
                )
            }
            is UiState.Error -> UniversalErrorHandler(
                throwable = state.throwable,
                onRetry = onLoadData,
            )
        }
    }
}
