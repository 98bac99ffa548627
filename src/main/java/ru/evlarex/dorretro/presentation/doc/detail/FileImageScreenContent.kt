/*
 * Preview that renders FileImageScreen with no document, a fixed sample name, hasSortedButton set
 * to true, and click handlers that do nothing.
 */
package ru.evlarex.dorretro.presentation.doc.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun FileImageScreenContent() {
    FileImageScreen(
        document = null,
        name = "Документ",
        hasSortedButton = true,
        onTitleClick = { },
        onSortClick = { },
    )
}
