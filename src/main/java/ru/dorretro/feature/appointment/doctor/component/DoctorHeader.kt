package ru.dorretro.feature.appointment.doctor.component

import ru.dorretro.feature.appointment.R

import android.graphics.drawable.ColorDrawable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter

import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.feature.appointment.doctor.model.AppointmentDoctorUiModel

/**
 * A row header displaying the doctor's avatar and name.
 *
 * While the photo loads, a plain color placeholder is shown; if the photo is missing or fails
 * to load, an avatar matching the doctor's gender is shown instead.
 *
 * @param doctor The data object containing information about the doctor.
 * @param modifier The [Modifier] to be applied to the row container.
 */
@Composable
internal fun DoctorHeader(doctor: AppointmentDoctorUiModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Remembered so the drawable is created once per composition instead of resolving the
        // theme attribute on every recomposition.
        val placeholderDrawable = remember {
            // Color taken from a theme attribute
            ColorDrawable(context.resolveAttributeData(R.attr.colorCardDisabled))
        }
        // Any gender other than male or female, including an unknown one, falls back to the
        // neutral avatar.
        val fallbackDrawable = when (doctor.gender) {
            Gender.MALE -> R.drawable.ic_male_doctor_avatar_redesign
            Gender.FEMALE -> R.drawable.ic_female_doctor_avatar_redesign
            else -> R.drawable.ic_gender_unknown_doctor_avatar_redesign
        }
        val fallbackPainter = painterResource(fallbackDrawable)
        // In inspection mode the gender avatar also serves as the placeholder
        val placeholderPainter = if (LocalInspectionMode.current) {
            // The async painter from Coil does not load during inspection, so the local resource
            // makes the placeholder visible there.
            fallbackPainter
        } else {
            rememberAsyncImagePainter(placeholderDrawable)
        }
        // The error painter covers both a missing picture and a failed load; crop with top-center
        // alignment keeps the upper part of the photo, usually the face, inside the 48 dp square.
        AsyncImage(
            modifier = Modifier
                .testTag(DoctorHeaderTestTags.AVATAR)
                .size(48.dp)
                .clip(RoundedCornerShape(12)),
            contentScale = ContentScale.Crop,
            model = doctor.picture,
            alignment = Alignment.TopCenter,
            placeholder = placeholderPainter,
            error = fallbackPainter,
            contentDescription = null,
        )

        // A missing name renders as empty text, keeping the row layout intact; long names are cut
        // to two lines with an ellipsis.
        Text(
            text = doctor.name.orEmpty(),
            style = NpTheme.typography.semibold20,
            color = NpTheme.colors.textConstantWhite,
            modifier = Modifier.testTag(DoctorHeaderTestTags.NAME),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}
