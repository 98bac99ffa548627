/*
 * Renders appointment error states in Compose. The first overload lays out a scrollable column
 * with an illustration, a headline, a body text and a large button. The second hands a throwable
 * to UniversalErrorHandler and, inside its content, picks a view by exception type. Lock errors,
 * other unmatched errors and API errors without a phone number get an ErrorView. API errors with a
 * number get a call button, and slot reservation failures get a choose-another-time button.
 */
package ru.dorretro.feature.appointment.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.data.net.common.exceptions.LockException
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.schedule.ReserveSlotException
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.ErrorView
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.feature.appointment.R

/**
 * The subtitle is drawn as the headline above the title, which uses the secondary body style;
 * callers that pass only a title get the default subtitle and calendar illustration.
 */
@Composable
fun AppointmentErrorScreen(
    title: String,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues,
    imageResId: Painter = painterResource(id = R.drawable.ill_calendar),
    subtitle: String = stringResource(id = R.string.appointment_schedule_error_subtitle_default),
) {
    // Scroll is applied before padding, so the content padding sits inside the scrollable area and
    // scrolls along with the content.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            painter = imageResId,
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
            textAlign = TextAlign.Center,
            text = subtitle,
        )

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, top = 24.dp, end = 24.dp),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
            textAlign = TextAlign.Center,
            text = title,
        )

        Spacer(modifier = Modifier.weight(1f))

        // onButtonClick is passed straight through, so each caller of this overload decides what
        // the button does.
        LargeNpButton(
            onClick = onButtonClick,
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(1f),
            colors = NpButtonDefaults.buttonColors(),
        ) {
            Text(
                text = buttonText,
            )
        }
    }
}

@Composable
fun AppointmentErrorScreen(
    throwable: Throwable,
    phone: Phone?,
    onRetryClick: () -> Unit,
    onCallClick: (String) -> Unit,
    onChooseAnotherTimeClick: () -> Unit,
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // The when block below is the handler's content lambda; modifier and contentPadding are
    // applied here and again on the inner view each branch picks.
    UniversalErrorHandler(
        throwable = throwable,
        onRetry = onRetryClick,
        modifier = modifier
            .padding(contentPadding)
    ) {
        // The generic description is resolved once and reused as the fallback or direct text of
        // every ErrorView branch.
        val description = stringResource(id = R.string.external_error_description)

        // Branches are checked from top to bottom and the first matching type wins, so
        // LockException is tested before ApiException.
        when (throwable) {
            is LockException -> {
                // A null errors object or a null banMessage becomes an empty string, and a blank
                // result such as "" or "  " falls back to the generic description.
                val banMessage = throwable.errors?.banMessage.orEmpty()

                ErrorView(
                    description = banMessage.ifBlank { description },
                    modifier = modifier
                        .padding(contentPadding)
                )
            }

            is ApiException -> {
                val phoneNumber = phone?.number
                // A null phone or a blank number skips the call screen and shows the exception
                // message instead, again falling back to the description when that message is null
                // or blank.
                if (!phoneNumber.isNullOrBlank()) {
                    // The click lambda is remembered with onCallClick and phoneNumber as keys, so
                    // a new closure is built only when either one changes; phoneNumber is
                    // smart-cast to non-null inside it.
                    AppointmentErrorScreen(
                        title = stringResource(id = R.string.appointment_error_api_exception_title_default),
                        buttonText = stringResource(id = R.string.call),
                        onButtonClick = remember(onCallClick, phoneNumber) {
                            { onCallClick(phoneNumber) }
                        },
                        modifier = modifier,
                        contentPadding = contentPadding
                    )
                } else {
                    val message = throwable.message.orEmpty()

                    ErrorView(
                        description = message.ifBlank { description },
                        modifier = modifier
                            .padding(contentPadding)
                    )
                }
            }

            is ReserveSlotException -> {
                // Only the title and button text are set, so the default calendar illustration and
                // default subtitle appear above them.
                AppointmentErrorScreen(
                    title = stringResource(id = R.string.appointment_schedule_error_subtitle),
                    buttonText = stringResource(id = R.string.appointment_choose_another_time),
                    onButtonClick = onChooseAnotherTimeClick,
                    modifier = modifier,
                    contentPadding = contentPadding
                )
            }

            else -> {
                // Any other throwable shows the generic description without reading the
                // exception's own message.
                ErrorView(
                    description = description,
                    modifier = modifier
                        .padding(contentPadding)
                )
            }
        }
    }
}
