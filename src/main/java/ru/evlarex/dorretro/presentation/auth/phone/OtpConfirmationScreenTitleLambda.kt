/*
 * Renders the otp_confirmation_title string as the screen title. The TextTitle test tag lets UI
 * tests find this node by that tag.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal val OtpConfirmationScreenTitleLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.otp_confirmation_title),
        modifier = Modifier.testTag("TextTitle"),
    )
}
