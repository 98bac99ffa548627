package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Wraps content in a FlowRow so the sending-time text wraps onto new lines instead of clipping,
 * spaced 4dp apart and 8dp between lines.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val OtpConfirmationScreenRowLambda: @Composable RowScope.() -> Unit = {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = OtpConfirmationScreenSingletons.flowRowLambda,
    )
}
