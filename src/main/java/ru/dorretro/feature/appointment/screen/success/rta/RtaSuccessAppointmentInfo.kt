/*
 * Renders a rounded, bordered card that summarises a booked appointment. It can show a date tag,
 * an add-to-calendar button, the clinic name, address, metro station and a tappable phone row,
 * followed by a details block. Every text field is nullable, and each row appears only when its
 * value is non-null and not blank, so the card shrinks to what is known. RtaSuccessAppointmentCard
 * passes the doctor and service fields to Details, which stacks up to three DetailsItem rows, each
 * an icon next to content drawn in a shared default colour and text style. The calendar and call
 * actions are only forwarded to caller-supplied lambdas, and no state is kept here.
 */
package ru.dorretro.feature.appointment.screen.success.rta

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.doctor.component.MetroStationDefault
import ru.dorretro.feature.appointment.model.MetroStationUiModel

/**
 * Stateless card, so the caller owns all data and handles both actions. The add-to-calendar button
 * has no condition around it, so it is shown even when every text argument is null.
 */
@Composable
fun RtaSuccessAppointmentCard(
    dateText: String?,
    clinicName: String?,
    clinicAddress: String?,
    metroStation: MetroStationUiModel?,
    clinicPhone: String?,
    doctorName: String?,
    serviceName: String?,
    serviceInfo: String?,
    serviceDescription: String?,
    onAddToCalendarClick: () -> Unit,
    onCallClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so its size or outer padding applies outside the border,
    // while the 16 dp padding applies inside it.
    Column(
        modifier = modifier
            .surface(
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, NpTheme.colors.borderSecondary)
            )
            .padding(16.dp)
    ) {
        // isNullOrBlank skips null, empty and whitespace-only strings alike, so "  " produces no
        // tag. The same check guards each optional text below, and inside the branch smart casting
        // lets the value be passed as a non-null String.
        if (!dateText.isNullOrBlank()) {
            Text(
                text = dateText,
                modifier = Modifier
                    .testTag("DateText")
                    .surfaceWithColors(
                        backgroundColor = NpTheme.colors.surfaceBackgroundTertiary,
                        shape = RoundedCornerShape(16.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.tagXS
            )
        }
        // The button content lambda lays the plus icon and label out side by side. The 40 dp
        // minimum height lets the button grow with larger text instead of fixing its height.
        NpBorderedButton(
            onClick = onAddToCalendarClick,
            modifier = Modifier
                .testTag("BtnAddToCalendar")
                .heightIn(min = 40.dp),
            shape = RoundedCornerShape(8.dp),
            colors = NpButtonDefaults.borderedButtonColors(),
            contentPadding = PaddingValues(horizontal = 4.dp, vertical = 12.dp)
        ) {
            Icon(painter = painterResource(id = R.drawable.plus), contentDescription = null)
            Text(text = stringResource(R.string.appointment_add_to_calendar))
        }
        // The clinic name may wrap to three lines before being cut off with an ellipsis, and the
        // address below may wrap to two.
        if (!clinicName.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .testTag("ClinicNameText")
                    .padding(top = 8.dp),
                text = clinicName,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.bodyM
            )
        }
        if (!clinicAddress.isNullOrBlank()) {
            Text(
                modifier = Modifier
                    .testTag("ClinicAddressText")
                    .padding(top = 8.dp),
                text = clinicAddress,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body
            )
        }
        // The metro station is checked only for null, so any non-null model is handed to
        // MetroStationDefault with a 6 dp start indent.
        if (metroStation != null) {
            MetroStationDefault(
                metroStation = metroStation,
                modifier = Modifier.padding(start = 6.dp)
            )
        }
        // The whole phone row is the click target. Tapping anywhere on it calls onCallClick with
        // the same non-blank string that is displayed, so the caller receives the phone exactly as
        // it was passed in.
        if (!clinicPhone.isNullOrBlank()) {
            val phone = Modifier.padding(top = 8.dp)
            Row(
                modifier = phone.clickableNoRipple { onCallClick(clinicPhone) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.warning_octagon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = NpTheme.colors.textPrimary
                )
                Text(
                    text = clinicPhone,
                    modifier = Modifier.padding(start = 4.dp),
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.body
                )
                // The weighted spacer takes all leftover width in the row, pushing the call label
                // to the right edge while the icon and number stay on the left.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.appointment_call),
                    color = NpTheme.colors.textAccent,
                    style = NpTheme.typography.actionM
                )
            }
        }
        // Details does its own null checks, so it is called unconditionally. If all four values
        // are blank it emits an empty column, which still takes up the 12 dp top padding.
        Details(
            doctorName = doctorName,
            serviceName = serviceName,
            serviceInfo = serviceInfo,
            serviceDescription = serviceDescription,
            modifier = Modifier.padding(top = 12.dp)
        )
    }
}

@Composable
fun Details(
    doctorName: String?,
    serviceName: String?,
    serviceInfo: String?,
    serviceDescription: String?,
    modifier: Modifier = Modifier
) {
    // Items are spaced 12 dp apart by the arrangement, and skipped items leave no gap because only
    // emitted children are spaced.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        /* Обработка появления doctorName */
        if (!doctorName.isNullOrBlank()) {
            DetailsItem(id = R.drawable.stethoscope) {
                Text(
                    modifier = Modifier.testTag("DoctorNameText"),
                    text = doctorName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        /* Обработка появления serviceInfo */
        val accentColor = NpTheme.colors.textAccent
        // The styled string is cached and rebuilt only when the name, the info or the accent
        // colour changes. accentColor is read before remember and used as a key, so the span
        // colour follows theme changes.
        val serviceInfoText = remember(serviceName, serviceInfo, accentColor) {
            buildAnnotatedString {
                // Either part may be missing. A name "Consultation" with info "30 min" yields
                // "Consultation 30 min", where only " 30 min" is bold and accent-coloured. With no
                // name the result is " 30 min", keeping the leading space, and with neither part
                // it is empty.
                if (!serviceName.isNullOrBlank()) append(serviceName)
                if (!serviceInfo.isNullOrBlank()) {
                    withStyle(
                        style = SpanStyle(
                            color = accentColor,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        // The leading space separates the info from the name and falls inside the
                        // styled span.
                        append(" $serviceInfo")
                    }
                }
            }
        }
        // isNotBlank on the built AnnotatedString hides the row when both parts were null or
        // blank, since the result is then empty.
        if (serviceInfoText.isNotBlank()) {
            DetailsItem(id = R.drawable.guitar) {
                Text(
                    modifier = Modifier.testTag("ServiceInfo"),
                    text = serviceInfoText,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        /* Обработка появления serviceDescription */
        if (!serviceDescription.isNullOrBlank()) {
            DetailsItem(id = R.drawable.notes) {
                Text(
                    text = serviceDescription,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Row of a 16 dp icon and arbitrary composable content, with 8 dp between them. Text inside the
 * content picks up the provided colour and style unless it passes its own.
 */
@Composable
fun DetailsItem(
    @DrawableRes id: Int,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = id),
            contentDescription = null,
            modifier = modifier.size(16.dp),
            tint = NpTheme.colors.textPrimary
        )
        // Text falls back to LocalContentColor when no colour is given and uses LocalTextStyle as
        // its default style. So the three Text calls in Details, which set neither, render in
        // textSecondary with tagXS.
        CompositionLocalProvider(
            LocalContentColor provides NpTheme.colors.textSecondary,
            LocalTextStyle provides NpTheme.typography.tagXS
        ) {
            content()
        }
    }
}
