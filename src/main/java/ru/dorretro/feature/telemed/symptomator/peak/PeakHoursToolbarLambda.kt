/*
 * Draws a toolbar slot holding a single close icon button, aligned to the end of a box that fills
 * the available space. Tapping the button calls the onBackClick function passed in.
 */
package ru.dorretro.feature.telemed.symptomator.peak

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class PeakHoursToolbarLambda(
    val onBackClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize()) {
            IconButton(
                onClick = onBackClick,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                // With contentDescription set to null, accessibility services get no label for
                // this button.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}
