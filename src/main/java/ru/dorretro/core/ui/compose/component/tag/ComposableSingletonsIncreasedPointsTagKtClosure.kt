/*
 * Holds a no-argument composable that draws the points tag for 200 points, with 16 dp of padding
 * around it.
 */
package ru.dorretro.core.ui.compose.component.tag

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsIncreasedPointsTagKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IncreasedPointsTag(200, Modifier.padding(16.dp))
    }
}
