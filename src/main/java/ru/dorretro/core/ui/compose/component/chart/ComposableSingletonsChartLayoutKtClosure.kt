/*
 * Fills all the space it is given with a translucent magenta box and centres a fixed label in it.
 * ComposableSingletonsChartLayoutKtLambda1213103962x1 passes this object to ChartLayout as its
 * last argument.
 */
package ru.dorretro.core.ui.compose.component.chart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object ComposableSingletonsChartLayoutKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Alpha 0.3 lets what lies beneath show through.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Magenta.copy(alpha = 0.3f)),
            contentAlignment = Alignment.Center,
        ) {
            Text("Chart Content (100dp)")
        }
    }
}
