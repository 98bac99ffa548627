/*
 * Lays out the phone sheet body as a composable lambda over ColumnScope. It places, top to bottom,
 * the text block, the details link (only when showDetails is true), the call button, the
 * appointment button and a trailing spacer. Callbacks pass straight through, and the scope
 * argument is never read.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag

internal class PhoneForRtaBottomSheetPhoneForRtaBottomSheetScreenClosure(
    private val rtaIndex: Int,
    private val showDetails: Boolean,
    private val enabled: Boolean,
    private val onDetailsClick: () -> Unit,
    private val phone: String,
    private val onCallClick: () -> Unit,
    private val onCloseClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Side inset for every child; bottomPadding is used as the top inset, so the text and
        // details each sit 4dp below the element above them.
        val middlePadding = 16.dp
        val bottomPadding = 4.dp
        PhoneForRtaText(
            rtaIndex = rtaIndex,
            showDetails = showDetails,
            enabled = enabled,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaBottomSheetScreen")
                    .padding(start = middlePadding, top = bottomPadding, end = middlePadding),
            null,
        )
        // When false, the details link is not composed at all, and the call button follows the
        // text directly.
        if (showDetails) {
            PhoneForRtaDetails(
                onDetailsClick = onDetailsClick,
                modifier =
                    Modifier
                        .sentryTag("PhoneForRtaBottomSheetScreen")
                        .padding(start = middlePadding, top = bottomPadding, end = middlePadding),
            )
        }
        // Built once and shared by both buttons. Padding comes before fillMaxWidth, so each button
        // spans the column width minus 32dp.
        val buttonPadding = Modifier.padding(start = middlePadding, top = 16.dp, end = middlePadding)
        val fillMaxWidth = Modifier.fillMaxWidth()
        PhoneForRtaCallButton(
            phone = phone,
            onClick = onCallClick,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaBottomSheetScreen")
                    .then(buttonPadding)
                    .then(fillMaxWidth),
        )
        // onCloseClick drives this button, so a tap on the appointment action reaches the caller
        // as a close.
        PhoneForRtaAppointmentButton(
            onClick = onCloseClick,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaBottomSheetScreen")
                    .then(buttonPadding)
                    .then(fillMaxWidth),
        )
        Spacer(
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaBottomSheetScreen")
                    .height(16.dp),
        )
    }
}
