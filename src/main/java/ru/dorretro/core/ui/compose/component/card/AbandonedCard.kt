/*
 * Draws one abandoned-card entry as a bordered, rounded surface: a one-line title above a row with
 * a 48dp image and a column of name, text and a call-to-action label with an arrow. The whole card
 * is one click target that calls onClick. The picture shown while the image loads, or if it fails,
 * is picked from the card's action type.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale

import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardAction
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * The modifier has no default, so every caller passes one. It is applied before the surface, so
 * caller sizing wraps the border and background. clickable comes before padding, so the 16dp inner
 * padding is also part of the tap area.
 */
@Composable
public fun AbandonedCard(
    card: AbandonedCard,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .surfaceWithColors(
                16.dp,
                shape = RoundedCornerShape(16.dp),
                border = BorderStroke(1.dp, NpTheme.colors.stroke),
            )
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // This title, like every text in this card, is cut to one line with an ellipsis, so long
        // values do not wrap.
        Text(
            text = card.title,
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val context = LocalContext.current
            // The remember is keyed on card.action, so this mapping reruns only when the action
            // changes. Doctor appointment and doctor detail both give ic_doctor, and the clinic
            // variants give ic_clinic. For example, ClinicDetail gives ic_clinic, and any other
            // action falls back to the generic placeholder picture.
            val icon = remember(card.action) {
                when (card.action) {
                    is AbandonedCardAction.Appointment.DoctorAppointment,
                    is AbandonedCardAction.DoctorDetail,
                    -> R.drawable.ic_doctor
                    is AbandonedCardAction.Appointment.ClinicAppointment,
                    is AbandonedCardAction.ClinicDetail,
                    -> R.drawable.ic_clinic
                    // icon for any other action
                    else -> R.drawable.img_picture_placeholder
                }
            }
            // The same icon serves as the placeholder while loading and as the error image on
            // failure. Scale.FILL with ContentScale.Crop fills the 48dp square and crops any
            // overflow, and the clip rounds the corners to 12dp. The image is decorative, so it
            // has no content description.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(card.image)
                    .scale(Scale.FILL)
                    .build(),
                contentDescription = null,
                placeholder = painterResource(icon),
                error = painterResource(icon),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .size(48.dp),
            )

            Column {
                Text(
                    text = card.name,
                    style = NpTheme.typography.subtitle,
                    color = NpTheme.colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                Text(
                    text = card.text,
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.textSecondary,
                    modifier = Modifier.padding(top = 4.dp),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                // This label row has no click handler of its own. Taps reach the card's clickable,
                // so the whole card acts as the button.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    modifier = Modifier
                        .padding(top = 8.dp),
                ) {
                    Text(
                        text = card.buttonText,
                        style = NpTheme.typography.action,
                        color = NpTheme.colors.accent,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                        tint = NpTheme.colors.accent,
                    )
                }
            }
        }
    }
}
