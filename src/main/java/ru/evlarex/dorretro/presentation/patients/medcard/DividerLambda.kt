/*
 * Draws a 2dp horizontal divider and serves as the block behind dividerLambda.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object DividerLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HorizontalDivider(thickness = 2.dp)
    }
}
