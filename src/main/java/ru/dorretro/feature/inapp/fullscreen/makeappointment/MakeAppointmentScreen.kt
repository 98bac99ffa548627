/*
 * Renders a bottom sheet with up to three booking choices: a doctor row and a clinic row, each
 * shown only when the appointment carries that entry, then a search row that is always present.
 * MakeAppointmentScreen builds one shared row modifier and gives each row that modifier plus its
 * own click callback, so taps go straight to the caller's lambdas. appointmentOption draws a
 * remote picture with a drawable fallback, a title, a one-line subtitle and a chevron.
 * appointmentHeader draws a fixed icon and label. cornerShape is shared by row clipping, picture
 * clipping and the header icon's background.
 */
package ru.dorretro.feature.inapp.fullscreen.makeappointment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.domain.banners.model.InAppAppointment
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.R as NpSymbolsR

/**
 * Row order is fixed: doctor, clinic, then search. Each optional row brings its own divider below
 * it, so if both doctor and clinic are null the sheet holds only the search row and no divider.
 */
@Composable
fun MakeAppointmentScreen(
    appointment: InAppAppointment,
    onDismiss: () -> Unit,
    onDoctorItemClick: () -> Unit,
    onClinicItemClick: () -> Unit,
    onSearchItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetDecoration(
        title = stringResource(R.string.lucky_blue_elephant),
        onDismiss = onDismiss,
        modifier = modifier
    ) {
        // The clip comes before the clickable that each call site appends, so the press ripple is
        // bounded by the 16dp rounded corners. The horizontal padding sits outside that clipped
        // area.
        val contentModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .clip(cornerShape)
        // A null doctor skips both the row and its divider. The clinic block below follows the
        // same rule.
        appointment.doctor?.let { doctor ->
            appointmentOption(
                picture = doctor.picture,
                title = stringResource(R.string.white_green_sun),
                modifier = contentModifier.clickable(onClick = onDoctorItemClick),
                subtitle = doctor.name,
                placeholderRes = NpSymbolsR.drawable.np_symbols_doctor_battle_24,
            )
            // The divider reuses the row modifier, so its 16dp inset lines up with the rows'
            // content edges.
            HorizontalDivider(contentModifier, color = NpTheme.colors.dividerColor)
        }
        appointment.clinic?.let { clinic ->
            appointmentOption(
                picture = clinic.picture,
                title = stringResource(R.string.blue_blue_shark),
                modifier = contentModifier.clickable(onClick = onClinicItemClick),
                subtitle = clinic.name,
                placeholderRes = NpSymbolsR.drawable.np_symbols_hospital_24,
            )
            HorizontalDivider(contentModifier, color = NpTheme.colors.dividerColor)
        }
        // The search row is added whatever the appointment holds, and it is always the last row.
        appointmentHeader(
            contentModifier.clickable(onClick = onSearchItemClick)
        )
    }
}

/**
 * The picture string is passed to Coil as the image model. placeholderRes supplies the image shown
 * while it loads and the image shown if it fails.
 */
@Composable
private fun appointmentOption(
    picture: String,
    @DrawableRes placeholderRes: Int,
    title: String,
    subtitle: String,
    modifier: Modifier
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            // Both painters are built from the same drawable, so a pending load and a failed load
            // show the same symbol in the 48dp slot.
            val placeholder = previewPainter(placeholderRes)
            val errorImage = painterResource(placeholderRes)
            AsyncImage(
                model = picture,
                contentDescription = null,
                placeholder = placeholder,
                error = errorImage,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(48.dp)
                    .clip(cornerShape)
            )
            // weight(1f) gives the text column all width left after the picture and the chevron,
            // which keeps the chevron at the trailing edge. Only the subtitle is capped at one
            // ellipsized line. The title may wrap and make the row taller.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.title
                )
                Text(
                    text = subtitle,
                    color = NpTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = NpTheme.typography.subtitle
                )
            }
            // The row aligns children to the top, so the chevron centres itself against the row
            // height.
            Icon(
                painter = painterResource(NpSymbolsR.drawable.np_symbols_chevron_right_24),
                contentDescription = null,
                tint = NpTheme.colors.iconTint,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * This row has the same outer layout as appointmentOption, but its icon and label are fixed
 * resources rather than appointment data.
 */
@Composable
private fun appointmentHeader(modifier: Modifier) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(vertical = 16.dp)
        ) {
            // The modifier order builds a tile: size(48) with a rounded background, then
            // padding(12) leaves 48 − 2·12 = 24dp. The final size(24) fills that space, so the
            // glyph sits centred in the tile.
            Icon(
                painter = painterResource(NpSymbolsR.drawable.np_symbols_doctor_sick_24),
                contentDescription = null,
                tint = NpTheme.colors.iconColor,
                modifier = Modifier
                    .size(48.dp)
                    .background(NpTheme.colors.background, cornerShape)
                    .padding(12.dp)
                    .size(24.dp)
            )
            Text(
                text = stringResource(R.string.red_blue_dog),
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
                    .align(Alignment.CenterVertically),
            )
            Icon(
                painter = painterResource(NpSymbolsR.drawable.np_symbols_chevron_right_24),
                contentDescription = null,
                tint = NpTheme.colors.iconTint,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Defined once so the row clip, the picture clip and the header tile background all use the same
 * 16dp radius.
 */
private val cornerShape = RoundedCornerShape(16.dp)
