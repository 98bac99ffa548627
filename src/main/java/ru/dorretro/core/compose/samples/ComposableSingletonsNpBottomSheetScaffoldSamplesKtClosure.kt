/*
 * Draws sample bottom sheet content as a composable that takes a ColumnScope argument. A Column is
 * outlined with a 1 dp border that uses NpBottomSheetScaffoldDefaults.sheetShape, so the outline
 * follows the sheet's own corners. Inside it, from top to bottom, are a spacer, a drag handle bar,
 * an instruction text and a closing spacer.
 */
package ru.dorretro.core.compose.samples

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpBottomSheetScaffoldDefaults
import ru.dorretro.core.compose.theme.NpTheme

internal class ComposableSingletonsNpBottomSheetScaffoldSamplesKtClosure : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.border(
                width = 1.dp,
                color = NpTheme.colors.outline,
                shape = NpBottomSheetScaffoldDefaults.sheetShape
            )
        ) {
            // The 16 dp top spacer keeps the handle off the outline. The handle is a 44 by 9 dp
            // bar with a 16 dp corner radius, which is more than half its height, so it draws as a
            // pill centred horizontally.
            Spacer(Modifier.height(16.dp))
            // Drag handle
            Box(
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.outline,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .size(width = 44.dp, height = 9.dp)
                    .align(Alignment.CenterHorizontally)
            )
            // The Text's own 16 dp padding is added to the spacers above and below it.
            Text(
                modifier = Modifier.padding(16.dp),
                text = "Sheet content. Swipe down to hide bottom sheet."
            )
            Spacer(Modifier.height(16.dp))
        }
    }
}
