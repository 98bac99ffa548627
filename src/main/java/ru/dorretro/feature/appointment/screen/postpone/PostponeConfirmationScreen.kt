/*
 * Builds the confirmation step for moving an appointment: a hint text, two bordered InfoView cards
 * showing the data's primary and secondary texts, and a confirm button that forwards clicks to
 * onConfirmClick. The button is enabled only while data.isConfirmed is false. The same flag,
 * passed to RescheduleBottomSheet as a lambda, decides whether a bottom sheet with a progress
 * indicator covers the screen, and the user cannot dismiss that sheet. The sheet keeps its own
 * remembered visibility so it can animate out before it leaves the composition.
 */
package ru.dorretro.feature.appointment.screen.postpone

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideDownButton
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.screen.postpone.model.PostponeConfirmationData

/**
 * Bordered card with a one-line title, ellipsized when too long, above a description with no line
 * limit. The border is applied before the padding, so the 16dp padding sits inside the rounded
 * border. Any padding in the caller's modifier comes earlier in the chain and so lies outside the
 * border.
 */
@Composable
fun InfoView(
    title: String,
    description: String,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .border(
                color = NpTheme.colors.border,
                shape = RoundedCornerShape(16.dp),
                width = 1.dp
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = title,
            color = NpTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = NpTheme.typography.body
        )

        Text(
            modifier = Modifier.testTag("InfoViewDescription"),
            text = description,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyMedium
        )
    }
}

@Composable
fun PostponeConfirmationScreen(
    data: PostponeConfirmationData,
    onConfirmClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues()
) {
    // The 16dp horizontal padding and contentPadding are applied one after the other, so they add
    // up. For example, 8dp of start contentPadding puts the content 24dp from the start edge.
    Column(
        modifier = Modifier
            .testTag("PostponeConfirmationColumn")
            .then(Modifier.fillMaxSize())
            .padding(horizontal = 16.dp)
            .padding(contentPadding)
    ) {
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.cancel_appointment_text),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyMedium
        )

        // The top padding is in the passed modifier, which InfoView places ahead of its border, so
        // this 16dp gap lies outside the card.
        InfoView(
            modifier = Modifier
                .testTag("CancelAppointmentInfoView")
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(R.string.recording_details_label),
            description = data.primaryText.asComposableString()
        )

        InfoView(
            modifier = Modifier
                .testTag("NewAppointmentInfoView")
                .fillMaxWidth()
                .padding(top = 16.dp),
            title = stringResource(R.string.available_time_label),
            description = data.secondaryText.asComposableString()
        )

        // enabled is the inverse of isConfirmed, so the button cannot be pressed once the data
        // reports confirmation. The 24dp vertical padding comes before fillMaxWidth and separates
        // the button from the cards above.
        LargeNpButton(
            onClick = onConfirmClick,
            modifier = Modifier
                .testTag("ConfirmationButton")
                .padding(vertical = 24.dp)
                .fillMaxWidth(),
            enabled = !data.isConfirmed,
            colors = NpButtonDefaults.buttonColors()
        ) {
            Text(
                text = stringResource(R.string.appointment_reschedule),
                style = NpTheme.typography.body
            )
        }
    }

    // data::isConfirmed is the lambda the sheet calls for its visibility, so the sheet is shown
    // exactly when the button is disabled.
    RescheduleBottomSheet(
        onDismissRequest = data::isConfirmed
    )
}

/**
 * Modal sheet whose visibility comes from the value onDismissRequest returns, not from user
 * action. It opens fully expanded. Swiping, back press and its own dismiss callback cannot close
 * it; only a false result from the lambda can.
 */
@Suppress("MagicNumber")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RescheduleBottomSheet(
    onDismissRequest: () -> Boolean,
    modifier: Modifier = Modifier
) {
    // Rejecting every move to Hidden stops drags from settling the sheet closed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { it != SheetValue.Hidden }
    )
    // Called on each recomposition; with data::isConfirmed it returns the current data's flag.
    val isVisible = onDismissRequest.invoke()
    // Kept apart from isVisible so the sheet stays composed while its hide animation runs; it
    // starts from the first composition's value.
    val isVisibleAsState = remember { mutableStateOf(isVisible) }

    // Restarts whenever isVisible changes. When it turns true, the state is set at once and the
    // sheet is composed. When it turns false, hide() suspends until the slide-out finishes, and
    // only then is the state cleared, which removes the sheet. If the key flips again during the
    // hide, the old effect is cancelled before it clears the state.
    LaunchedEffect(isVisible) {
        // Let the sheet animate away before it leaves the composition
        if (isVisible.not() && sheetState.isVisible) {
            sheetState.hide()
        }
        isVisibleAsState.value = isVisible
    }

    if (isVisibleAsState.value) {
        ModalBottomSheet(
            onDismissRequest = {},
            modifier = modifier,
            sheetState = sheetState,
            dragHandle = null,
            properties = ModalBottomSheetProperties(
                shouldDismissOnBackPress = false
            ),
            content = {
                Column(
                    modifier = Modifier
                        .animateContentSize()
                        .fillMaxWidth()
                        .padding(vertical = 8.dp)
                ) {
                    SlideDownButton(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                    )

                    Text(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp
                            ),
                        text = stringResource(R.string.reschedule_sheet_recipient),
                        color = NpTheme.colors.textSecondary,
                        style = NpTheme.typography.bodyMedium
                    )
                    Text(
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 12.dp,
                                end = 16.dp
                            ),
                        text = stringResource(R.string.reschedule_sheet_title),
                        color = NpTheme.colors.textPrimary,
                        style = NpTheme.typography.headline.copy(
                            lineHeight = 24.sp
                        )
                    )

                    // size fixes a 64dp box and the padding is applied inside it, which leaves
                    // 32dp of width and 48dp of height for the indicator.
                    NpCircularProgressIndicator(
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                    )
                }
            }
        )
    }
}
