package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * A modal bottom sheet over the current screen, fully expanded, in the app's sheet colours and
 * without a drag handle (as ChildSlotModalBottomSheet). Dismissing it only calls [onDismiss]: the
 * caller removes the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NpBottomSheet(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    body: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        shape = BottomSheetDefaults.ExpandedShape,
        containerColor = NpTheme.colors.white,
        dragHandle = null,
        content = body,
    )
}
