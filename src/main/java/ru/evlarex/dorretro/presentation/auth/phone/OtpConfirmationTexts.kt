/*
 * Two small texts of the phone-code confirmation screen: an error notice that fades in and out and
 * the resend button's label. Both carry test tags that UI tests look up by name.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/** The notice that no more codes may be entered; shown only while [visible]. */
@Composable
internal fun TextMaxAttemptsReached(visible: Boolean) {
    // The notice animates in and out instead of popping; once hidden, it leaves composition after
    // the exit animation.
    AnimatedVisibility(visible = visible) {
        // The tag string is what UI tests search for, so renaming it breaks them.
        Text(
            text = stringResource(id = R.string.otp_max_attempts_reached),
            color = NpTheme.colors.error,
            style = NpTheme.typography.body3,
            modifier = Modifier
                .testTag("TextMaxAttemptsReached")
                .padding(horizontal = 16.dp),
        )
    }
}

/** The label of the resend button. */
@Composable
internal fun TextResend() {
    // No colour is passed, so Material3 Text takes the content colour of its surroundings, such as
    // the enclosing button's.
    Text(
        text = stringResource(id = R.string.otp_resend),
        style = NpTheme.typography.body3,
        modifier = Modifier.testTag("TextResend"),
    )
}
