/*
 * Renders one doctor card and a bordered speciality chip. The card reads everything from
 * DraftDoctorUiModel and holds no state of its own. Each of its three tap targets gets a
 * DraftDoctorClickAction built from one callback, the model and an index of 0, 1 or 2. The
 * button's filled or secondary colours come from isCurrentInvited. The button label and the shift
 * line follow the model's isCurrentShift, so colour and label are chosen independently.
 * DoctorSpecialityTag draws a single caption chip inside a 1dp border.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

/**
 * One doctor of the choose-operator list: photo, name, degree and experience, rating and
 * responses, specialities with the age types, the shift forecast and the start-chat button.
 * A tap on the card opens the profile, a tap on the responses opens them (both with the doctor's
 * id); the button passes the whole model. The button is the filled one while a chat can start at
 * once (isCurrentInvited), else the secondary one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun DraftDoctorCard(
    doctorUiData: DraftDoctorUiModel,
    isCurrentInvited: Boolean,
    onProfileClick: (Int) -> Unit,
    onCancelInviteClick: (Int) -> Unit,
    onStartChatClick: (DraftDoctorUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The card is clipped to this 16dp shape before the background and the click, which keeps the
    // fill and the press ripple inside the rounded corners. The padding comes after clickable, so
    // the inner 16dp margin also responds to taps.
    val shape = RoundedCornerShape(16.dp)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(NpTheme.colors.backgroundCard, shape)
            .clickable(onClick = DraftDoctorClickAction(onProfileClick, doctorUiData, 0) as () -> Unit)
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A blank avatar string becomes null instead of an empty address, so the 56dp circle's
            // secondary background is what shows.
            AsyncImage(
                model = doctorUiData.avatar.takeIf { it.isNotBlank() },
                contentDescription = null,
                modifier = Modifier
                    .testTag("Avatar")
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(NpTheme.colors.backgroundSecondary, CircleShape),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column the width left after the 56dp photo and the 12dp
            // gap, so a long name wraps here instead of widening the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = doctorUiData.name,
                    style = NpTheme.typography.subtitle,
                    color = NpTheme.colors.textPrimary,
                    modifier = Modifier.testTag("Name"),
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    content = DraftDoctorCardDoctorInfoClosure1x2(doctorUiData.experience, doctorUiData.degree),
                )
                // Rating and responses show only when the doctor has a rating.
                if (doctorUiData.rating.isNotBlank()) {
                    // Only this row carries the index-1 action. A tap on it is handled by this
                    // inner clickable and does not also trigger the card's profile action.
                    Row(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable(onClick = DraftDoctorClickAction(onCancelInviteClick, doctorUiData, 1) as () -> Unit),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(
                            text = doctorUiData.rating,
                            style = NpTheme.typography.caption,
                            color = NpTheme.colors.textPrimary,
                            modifier = Modifier.testTag("Rating"),
                        )
                        // A missing count shows as 0. The number both picks the plural form and is
                        // passed as the format argument, so 5 selects the form for five and fills
                        // in 5.
                        val responses = doctorUiData.responsesCount ?: 0
                        Text(
                            text = pluralStringResource(R.plurals.plural_comment, responses, responses),
                            style = NpTheme.typography.caption,
                            color = NpTheme.colors.textSecondary,
                            modifier = Modifier.testTag("Responses"),
                        )
                    }
                }
            }
        }
        // Specialities and age types wrap into rows, with 4dp between chips both across and down.
        FlowRow(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            content = DraftDoctorCardDoctorSpecialitiesClosure(
                doctorUiData.specialityNames,
                doctorUiData.specialityAgeTypes,
            ),
        )
        // The shift forecast: for a doctor on shift the connection prediction, else the next shift.
        val shiftText = if (doctorUiData.isCurrentShift) doctorUiData.predictText else doctorUiData.nextShift
        // A blank text drops the line together with its 12dp top padding. The 12dp spacer before
        // the button stays either way.
        if (shiftText.isNotBlank()) {
            Text(
                text = shiftText,
                style = NpTheme.typography.caption,
                color = NpTheme.colors.textSecondary,
                modifier = Modifier
                    .testTag("Shift")
                    .padding(top = 12.dp),
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The spinner follows the model's isButtonLoading value, and the click passes the whole
        // model with index 2.
        NpButton(
            onClick = DraftDoctorClickAction(onStartChatClick, doctorUiData, 2) as () -> Unit,
            modifier = Modifier
                .testTag("StartChat")
                .fillMaxWidth(),
            loading = doctorUiData.isButtonLoading.value,
            colors = if (isCurrentInvited) {
                // For example, a doctor on shift who is not the current invite gets the secondary
                // colours but still the start-chat label.
                NpButtonDefaults.buttonColors()
            } else {
                NpButtonDefaults.secondaryButtonColors()
            },
        ) {
            // The label depends only on the shift: on shift it is start chat, otherwise choose
            // time.
            Text(
                text = stringResource(
                    if (doctorUiData.isCurrentShift) {
                        R.string.telemed_button_start_chat
                    } else {
                        R.string.telemed_button_choose_time
                    },
                ),
            )
        }
    }
}

/**
 * A speciality (or age type) chip under the doctor's name.
 */
@Composable
internal fun DoctorSpecialityTag(
    specialityText: String,
    modifier: Modifier = Modifier,
    borderColor: Color = NpTheme.colors.border,
    textColor: Color = NpTheme.colors.textSecondary,
) {
    val shape = RoundedCornerShape(8.dp)
    // The caller's modifier comes first, so any size or spacing it adds applies outside the
    // border. The padding after the border sets the 8dp by 2dp gap between the border and the
    // text.
    Text(
        text = specialityText,
        style = NpTheme.typography.caption,
        color = textColor,
        modifier = modifier
            .border(1.dp, borderColor, shape)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}
