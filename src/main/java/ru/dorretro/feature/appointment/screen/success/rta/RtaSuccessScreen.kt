/*
 * Renders a success screen over a primary-tinted background image, crossfading between a
 * full-screen loader, an error handler and the content, depending on the given UiState. The
 * content shows a title, an appointment card built from RtaSuccessData, an optional points line
 * and one or two action buttons at the end. Every user action goes to the caller's lambdas. The
 * only effect started here is the handling of data.eventState, which leads to onPopup. Tags from
 * RtaSuccessTestTags mark the column and both buttons.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.doctor.component.PointsReceivedText
import ru.dorretro.feature.appointment.screen.success.rta.model.RtaSuccessData
import ru.evlarex.dorretro.R

/**
 * Keeps no state of its own apart from the remembered scroll position; the caller owns uiState and
 * handles every callback.
 */
@Composable
internal fun RtaSuccessScreen(
    uiState: UiState<RtaSuccessData>,
    onPopup: () -> Unit,
    onAddToCalendarClick: () -> Unit,
    onCallClick: (String) -> Unit,
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        // Tinted background image behind the screen content
        Image(
            painter = painterResource(R.drawable.img_rta_success),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(NpTheme.colors.primary),
        )
        // The caller's modifier is applied only to the Box; the Crossfade fills the Box, so any
        // size or padding from the caller is applied once.
        Crossfade(targetState = uiState, modifier = Modifier.fillMaxSize(), label = "RtaSuccessScreen Crossfade") { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    FullScreenLoading()
                }

                is UiState.Error -> {
                    UniversalErrorHandler(uiState.throwable, modifier = Modifier.fillMaxSize())
                }

                is UiState.Content -> {
                    // Modifier order matters here. verticalScroll comes before the paddings, so
                    // the paddings scroll with the content. The 24 dp top padding is also marked
                    // as consumed insets, so safeDrawingPadding adds only what the top inset
                    // exceeds it by. For example, a 32 dp status bar inset gives 24 + 8 = 32 dp in
                    // total, not 56.
                    RtaSuccessContent(
                        uiState.data,
                        onPopup,
                        onAddToCalendarClick,
                        onCallClick,
                        onOkClick,
                        onAppointmentsClick,
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .padding(top = 24.dp)
                            .consumeWindowInsets(PaddingValues(top = 24.dp))
                            .safeDrawingPadding()
                    )
                }
            }
        }
    }
}

@Composable
internal fun RtaSuccessContent(
    data: RtaSuccessData,
    onPopup: () -> Unit,
    onAddToCalendarClick: () -> Unit,
    onCallClick: (String) -> Unit,
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    modifier: Modifier,
) {
    // Ties the event held in data.eventState to onPopup, so the popup is requested through the
    // caller rather than shown by this composable.
    HandleUiEventEffect(data.eventState) {
        onPopup()
    }
    // The caller's modifier comes first, so the test tag covers the scrolling, inset-padded area,
    // and the 16 dp horizontal padding is applied inside it.
    Column(
        modifier = modifier.testTag(RtaSuccessTestTags.CONTENT_COLUMN).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = data.titleResource.asComposableString(), color = Color.White, style = NpTheme.typography.title)

        // doctorName joins the non-null name parts with one space and turns a blank result into
        // null. For example, ("A", null) gives "A", ("A", "B") gives "A B", and (null, null) gives
        // "", which becomes null. Service info and description are always passed as null from this
        // screen.
        RtaSuccessAppointmentCard(
            dateText = data.formattedDate,
            clinicName = data.clinicName,
            clinicAddress = data.clinicAddress,
            metroStation = data.metroStation,
            clinicPhone = data.phone,
            doctorName = listOfNotNull(data.firstName, data.lastName).joinToString(" ").ifBlank { null },
            serviceName = data.serviceName,
            serviceInfo = null,
            serviceDescription = null,
            onAddToCalendarClick = onAddToCalendarClick,
            onCallClick = onCallClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 120.dp),
        )

        // Shown only when the response reports the points received.
        data.appointmentId?.let { PointsReceivedText(it, Modifier.fillMaxWidth().padding(top = 20.dp)) }
        // Weighted spacer: whatever height the column has left over is placed here, between the
        // card section and the buttons.
        Spacer(modifier = Modifier.weight(1f))
        OkButton(onOkClick, modifier = Modifier.testTag(RtaSuccessTestTags.OK_BTN).padding(top = 32.dp, bottom = 16.dp).fillMaxWidth())
        // When a description is present, only the OK button remains.
        if (data.isDescriptionEmpty) {
            MyAppointmentsButton(onAppointmentsClick, modifier = Modifier.testTag(RtaSuccessTestTags.MY_APPOINTMENTS_BTN).padding(bottom = 16.dp).fillMaxWidth())
        }
    }
}

/**
 * Primary action. Its label is a literal string, while the title comes from a string resource.
 */
@Composable
internal fun OkButton(onClick: () -> Unit, modifier: Modifier) {
    NpButton(onClick, modifier, colors = NpButtonDefaults.buttonColors()) {
        Text("Ок")
    }
}

/**
 * Built like OkButton but with the secondary accent colors, which set it apart from the primary OK
 * action.
 */
@Composable
internal fun MyAppointmentsButton(onClick: () -> Unit, modifier: Modifier) {
    NpButton(onClick, modifier, colors = NpButtonDefaults.secondaryAccentButtonColors()) {
        Text("Мои записи")
    }
}
