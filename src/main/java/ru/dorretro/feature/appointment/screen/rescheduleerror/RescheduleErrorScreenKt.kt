/*
 * Renders the screen shown when an appointment could not be rescheduled. It shows an illustration,
 * a title and message chosen by the error kind, an optional clinic card and two action buttons.
 * RescheduleErrorScreen reads everything from a RescheduleErrorScreenState. It passes the clinic's
 * first metro station, first phone and the doctor name to RescheduleErrorContent, which draws the
 * bordered card. The screen keeps no state of its own: user actions leave only through the three
 * callbacks, and the call callback receives the phone text exactly as it is shown in the card.
 */
package ru.dorretro.feature.appointment.screen.rescheduleerror

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.data.net.common.model.RescheduleError
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.NpIcons16
import ru.dorretro.core.compose.icons.outlined.Doc16
import ru.dorretro.core.compose.icons.outlined.phone16
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.feature.appointment.doctor.component.RescheduleErrorMetroStation
import ru.dorretro.feature.appointment.model.MetroStationUiModel
import ru.dorretro.feature.appointment.model.toMetroStationUiModel
import ru.dorretro.core.ui.R as IR
import ru.dorretro.feature.appointment.R as SR

/**
 * Builds the whole error screen from state. The caller supplies the modifier, and values carries
 * outer insets such as scaffold padding, which are merged with a fixed 16 dp horizontal margin.
 */
@Composable
internal fun RescheduleErrorScreen(
    state: RescheduleErrorScreenState,
    onCallClick: (String) -> Unit,
    onAnotherTimeClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier,
    values: PaddingValues = PaddingValues(),
) {
    // Scrolling is applied before padding, so the insets and margins scroll together with the
    // content instead of staying fixed around it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(values.plusPadding(PaddingValues(horizontal = 16.dp))),
        verticalArrangement = Arrangement.Top,
    ) {
        Image(
            painter = painterResource(IR.drawable.img_appointment_cancel_error),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )
        // Only NOT_RESCHEDULED_PREVIOUS_CANCELED selects the canceled, new-doctor texts. Every
        // other error value falls through to the new-date-unavailable texts, so a newly added
        // error kind silently shows that variant.
        Text(
            text = stringResource(
                if (state.error == RescheduleError.NOT_RESCHEDULED_PREVIOUS_CANCELED) {
                    SR.string.appointment_input_reschedule_error_canceled_new_doctor_title
                } else {
                    SR.string.appointment_input_reschedule_error_new_date_unavailable_title
                },
            ),
            modifier = Modifier.padding(top = 8.dp),
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
        )
        // Uses the same error check as the title, so the message always matches the title variant.
        Text(
            text = stringResource(
                if (state.error == RescheduleError.NOT_RESCHEDULED_PREVIOUS_CANCELED) {
                    SR.string.appointment_input_reschedule_error_canceled_new_doctor_message
                } else {
                    SR.string.appointment_input_reschedule_error_new_date_unavailable_message
                },
            ),
            modifier = Modifier.padding(top = 12.dp),
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
        )
        // When the state has no clinic, the whole card is skipped, including the doctor name, even
        // if doctorName is set.
        state.clinic?.let { clinic ->
            val metroStation = clinic.metroStations.firstOrNull()?.toMetroStationUiModel()
            val doctorName = state.doctorName
            val phone = clinic.phones.firstOrNull()

            RescheduleErrorContent(
                name = clinic.name,
                address = clinic.address,
                model = metroStation,
                doctorName = doctorName,
                // Only 11-digit numbers are formatted and shown
                phone = phone?.number?.trim()?.let { formattedPhone ->
                    if (formattedPhone.length == 11) {
                        // The length check counts characters after trimming, not digits. A value
                        // like " 79990001122 " trims to 11 characters and is formatted. A
                        // 12-character value, such as one with a leading plus sign, becomes null,
                        // which hides the phone row and its call action.
                        CommonInfoSetter.formatPhone(formattedPhone)
                    } else {
                        null
                    }
                },
                onCallClick = onCallClick,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
            )
        }

        Spacer(Modifier.weight(1f))

        // The primary button label follows the same error check as the title and message, and the
        // click goes straight to onAnotherTimeClick.
        LargeNpButton(
            onClick = onAnotherTimeClick,
            modifier = Modifier
                .padding(top = 18.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.filledButtonColors(),
            content = {
                Text(
                    text = stringResource(
                        if (state.error == RescheduleError.NOT_RESCHEDULED_PREVIOUS_CANCELED) {
                            SR.string.appointment_input_reschedule_error_canceled_new_doctor_button
                        } else {
                            SR.string.appointment_input_reschedule_error_new_date_unavailable_button
                        },
                    ),
                )
            },
        )

        // The close button uses secondary accent colors and is labelled the same for every error
        // kind.
        LargeNpButton(
            onClick = onCloseClick,
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.secondaryAccentButtonColors(),
            content = {
                Text(text = stringResource(SR.string.appointment_input_cancel_close_button))
            },
        )

        // Leaves a fixed gap under the last button so it does not touch the bottom edge or the
        // inset area.
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws the clinic card. Each input is optional, and a null or blank value (or a null model)
 * removes its row entirely, so an all-null call still draws an empty bordered box.
 */
@Composable
internal fun RescheduleErrorContent(
    name: String?,
    address: String?,
    model: MetroStationUiModel?,
    doctorName: String?,
    phone: String?,
    onCallClick: (String) -> Unit,
    modifier: Modifier,
) {
    // The surface with its rounded 1 dp border is applied before the 16 dp padding, so the padding
    // sits inside the border.
    Column(
        modifier = modifier
            .surface(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, NpTheme.colors.borderPrimary),
            )
            .padding(16.dp),
    ) {
        // The clinic name is capped at three lines and ends with an ellipsis when longer.
        if (!name.isNullOrBlank()) {
            Text(
                text = name,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.subtitle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
        }

        // The address is capped at two lines, and its top padding separates it from the name.
        if (!address.isNullOrBlank()) {
            Text(
                text = address,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 8.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }

        // Only the metro model's presence is checked here; how the station itself is drawn is left
        // to RescheduleErrorMetroStation.
        if (model != null) {
            RescheduleErrorMetroStation(
                model = model,
                modifier = Modifier
                    .padding(start = 6.dp),
                rowText = {
                },
            )
        }

        // Weight 1f on the doctor text gives it the width left after the icon, so long names wrap
        // beside the icon instead of overflowing the row.
        if (!doctorName.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = NpIcons16.Outlined.Doc16,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NpTheme.colors.iconSecondary,
                )

                Text(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .weight(1f),
                    text = doctorName,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodySmall,
                )
            }
        }

        // The whole row is the tap target, and it passes the displayed, already formatted phone
        // string to onCallClick rather than the raw number.
        if (!phone.isNullOrBlank()) {
            Row(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clickableNoRipple { onCallClick(phone) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = NpIcons16.Outlined.phone16,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NpTheme.colors.iconSecondary,
                )

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = phone,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.bodySmall,
                )

                // The weighted spacer pushes the call label to the row's end edge, whatever the
                // phone's length.
                Spacer(modifier = Modifier.weight(1f))

                Text(
                    text = stringResource(SR.string.appointment_call_clinic),
                    color = NpTheme.colors.textAccent,
                    style = NpTheme.typography.caption,
                )
            }
        }
    }
}
