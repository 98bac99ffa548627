/*
 * Defines the FlowRow content that shows the otp_sending_time string centered.
 * OtpConfirmationScreenSingletons exposes it as flowRowLambda, and the row lambda passes that as
 * the FlowRow content.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.evlarex.dorretro.R

/**
 * The opt-in is needed because FlowRowScope is marked ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val OtpConfirmationScreenFlowRowLambda: @Composable FlowRowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.otp_sending_time),
        textAlign = TextAlign.Center,
    )
}
