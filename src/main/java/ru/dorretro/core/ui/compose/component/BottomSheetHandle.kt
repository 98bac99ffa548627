package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The slide-down mark at the top of a bottom sheet; a tap on it dismisses the sheet.
 */
@Composable
fun BottomSheetHandle(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    SlideDownButton(modifier = modifier, onClick = onDismiss)
}
