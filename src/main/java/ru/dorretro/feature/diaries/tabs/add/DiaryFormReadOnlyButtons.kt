package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults

/** The main footer button of a read-only record ("Готово"). */
@Composable
internal fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        content = ComposableSingletonsDiaryFormReadOnlyComponentsKt.textButtonContent,
    )
}

/**
 * The delete footer button of a read-only record; it clears the focus first, so no field keeps the
 * keyboard open while the delete sheet shows.
 */
@Composable
internal fun FocusClearButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    NpButton(
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        modifier = modifier.fillMaxWidth(),
        colors = NpButtonDefaults.secondaryColors(),
        content = ComposableSingletonsDiaryFormReadOnlyComponentsKt.deleteButtonContent,
    )
}
