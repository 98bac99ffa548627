/*
 * Supplies the bottom sheet body of the user info scaffold. When the state holds content, it shows
 * the sheet for cancelling user deletion, driven by the deletion timer flow and the scaffold's
 * sheet state.
 */
package ru.dorretro.feature.settings.userinfo

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.NpBottomSheetScaffoldState
import ru.dorretro.core.ui.model.UiState

internal class UserInfoScreenUserInfoScaffoldClosure(
    private val uiState: UiState<UserInfoState>,
    private val scaffoldState: NpBottomSheetScaffoldState,
    private val onDismiss: () -> Unit,
) : (@Composable (ColumnScope) -> Unit) {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        with(columnScope) {
            // In Loading or Error the lambda returns before drawing anything, so the sheet stays
            // empty until data arrives.
            val data = (uiState as? UiState.Content)?.data ?: return

            CancelUserDeletionBottomSheet(
                sheetState = scaffoldState.bottomSheetState,
                timerFlow = data.deleteUserTimerFlow,
                onDismiss = onDismiss,
                modifier = Modifier.navigationBarsPadding(),
            )
        }
    }
}
