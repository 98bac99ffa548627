/*
 * Fills its space with a translucent magenta box whose centred text shows the height the box was
 * last placed at, in dp. onPlaced writes the size into remembered state, so a placement with a new
 * size recomposes the text. For example, at density 2.0 a 300 px height reads 150.0.dp.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

internal object ComposableSingletonsChartLayoutKtLambda1866337858x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state starts at IntSize.Zero, so the text shows zero dp until the first placement.
        val chartSize = remember { mutableStateOf(IntSize.Zero) }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Magenta.copy(alpha = 0.3f))
                .onPlaced { chartSize.value = it.size },
            contentAlignment = Alignment.Center,
        ) {
            // Shows the placed height converted to dp
            Text("Chart Content (height = ${with(LocalDensity.current) { chartSize.value.height.toDp() }})")
        }
    }
}
