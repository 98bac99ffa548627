/*
 * Draws the status area from one Boolean. When it is true, it shows the otp_code_sent string with
 * 16 dp side padding, in the theme's onSurface color and bodyMedium style. When it is false, it
 * reserves 30 dp of empty height instead.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal val OtpConfirmationScreenStateLambda: @Composable (Boolean) -> Unit = { showCodeSent ->
    if (showCodeSent) {
        Text(
            text = stringResource(R.string.otp_code_sent),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = NpTheme.colors.onSurface,
            style = NpTheme.typography.bodyMedium,
        )
    } else {
        // Keeps some vertical space when no message is shown, which limits how far the content
        // below moves when the flag changes.
        Spacer(Modifier.height(30.dp))
    }
}
