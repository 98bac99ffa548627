/*
 * Holds a fixed composable function that renders PointsReceivedText for 100 points across the full
 * width.
 */
package ru.dorretro.feature.appointment.doctor.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Sample content showing the received points text for 100 points. */
internal class ComposableSingletonsPointsReceivedTextKtLambda1697306842x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Padding follows fillMaxWidth, so the text sits 16 dp inside the full-width bounds.
        PointsReceivedText(100, Modifier.fillMaxWidth().padding(16.dp))
    }
}
