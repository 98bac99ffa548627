/*
 * Composable block that runs inside a FlowRowScope and draws two texts in order. The first is a
 * fixed label from string resources. The second is the remaining time, taken from
 * state.smsTimerDuration and formatted by DateTimeFormatUtils.formatAsOtpCodeRetry.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R

// Label and countdown shown until the code can be requested again.
internal class OtpConfirmationScreenOtpConfirmationScaffoldClosure3x1x1x5(
    private val state: OtpConfirmationStateImpl,
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(scope: FlowRowScope) {
        // The label uses the secondary text colour and the timer uses the accent colour, so the
        // countdown stands out. Each text has its own test tag.
        Text(
            text = stringResource(R.string.otp_sending_time),
            style = NpTheme.typography.body3,
            color = NpTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            modifier = Modifier.testTag("TextResendAfter"),
        )
        // smsTimerDuration.value is read during composition, so the text shows the timer value
        // current at that composition.
        Text(
            text = DateTimeFormatUtils.formatAsOtpCodeRetry(state.smsTimerDuration.value),
            color = NpTheme.colors.accent,
            style = NpTheme.typography.body3,
            modifier = Modifier.testTag("TextResendTimer"),
        )
    }
}
