/*
 * Toolbar with one close button pinned to the top-end corner of a full-width box; tapping it calls
 * onClose directly.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import ru.evlarex.dorretro.R

internal class PeakHoursScreenPeakHoursToolbarClosure(
    val onClose: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The CloseBtn tag lets UI tests find the button. The box fills the full width, which
            // is what lets TopEnd push the button to the right edge.
            IconButton(
                onClick = onClose,
                modifier = Modifier.testTag("CloseBtn").align(Alignment.TopEnd),
            ) {
                Icon(painter = painterResource(id = R.drawable.ic_close_32), contentDescription = "Закрыть")
            }
        }
    }
}
