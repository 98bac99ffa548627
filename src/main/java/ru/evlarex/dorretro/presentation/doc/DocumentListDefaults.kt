/*
 * Holds a shared, stable padding value for a document list.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.dp

@Stable
object DocumentListDefaults {
    /**
     * Bottom padding is 104dp against 8dp on the other sides.
     */
    val contentPadding = PaddingValues(
        start = 8.dp,
        top = 8.dp,
        end = 8.dp,
        bottom = 104.dp
    )
}
