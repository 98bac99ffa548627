/*
 * Renders a button label as a composable that takes a RowScope argument. The label depends on
 * sheetState.isVisible when it is composed.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class ComposableSingletonsNpBottomSheetScaffoldSamplesKtLambda840491194x1x1x1x2(
    val sheetState: SheetState
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // A visible sheet gives "Hide bottom sheet." and a hidden one gives "Expand bottom sheet."
        Text(
            text = (if (sheetState.isVisible) "Hide" else "Expand") + " bottom sheet."
        )
    }
}
