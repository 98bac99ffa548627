/*
 * Builds a telemedicine doctor card in Compose. TelemedDoctorCard places an avatar and an info
 * column side by side, then a wrapping row of speciality chips and a bottom spacer. Data flows one
 * way: fields of a TelemedDoctorUiModel are handed to the smaller composables as plain values, and
 * experience goes through positiveOrNull first. The whole card is one click target that reports
 * the doctor. The rating row inside it has its own click handler, which reports the same doctor
 * for its reviews.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import ru.evlarex.domain.common.model.AgeType
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.theme.highlightBlue
import ru.dorretro.core.ui.compose.preview.previewPainter

/**
 * Shows a rounded doctor photo with an optional badge in its lower-left corner. The caller's
 * modifier is applied to the Box and again to each child.
 */
@Composable
internal fun DoctorAvatar(
  avatar: String,
  isOnline: Boolean,
  modifier: Modifier = Modifier
) {
  Box(
    modifier = modifier
  ) {
    // The 8dp top and end padding around the 116dp image makes the box 124dp square, which leaves
    // room for the badge's offset. A failed load shows the placeholder drawable; the preview
    // placeholder comes from previewPainter.
    AsyncImage(
      model = avatar,
      modifier = modifier
        .padding(top = 8.dp, end = 8.dp)
        .size(116.dp)
        .clip(RoundedCornerShape(24.dp)),
      placeholder = previewPainter(
        id = R.drawable.bg_doctor_placeholder
      ),
      error = painterResource(R.drawable.bg_doctor_placeholder),
      contentScale = ContentScale.Crop,
      contentDescription = null
    )

    if (isOnline) {
      // The badge keeps 40x30dp whatever the parent allows. After alignment to BottomStart it is
      // moved 7dp left and 5dp down, so it overhangs the photo's edge. Offset changes only where
      // it is drawn, not the box size.
      Image(
        painter = painterResource(R.drawable.ic_online_tag),
        modifier = modifier
          .requiredSize(
            width = 40.dp,
            height = 30.dp
          )
          .offset(x = (-7).dp, y = 5.dp)
          .align(Alignment.BottomStart),
        contentDescription = null
      )
    }
  }
}

/**
 * Stacks the name, the rating row and a wrapping row built from experience and degree, with 8dp
 * between them. Null name and degree become empty strings, not hidden views.
 */
@Composable
internal fun DoctorInfo(
  name: String?,
  rating: String,
  degree: String?,
  reviewCount: Int?,
  experience: Int?,
  onDoctorResponsesClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.padding(top = 8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.Start
  ) {
    Text(
      text = name.orEmpty(),
      style = NpTheme.typography.nameStyle,
      color = NpTheme.colors.primaryText,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis
    )
    // Only this row reacts to onDoctorResponsesClick. Because it sits inside the clickable card, a
    // tap here is taken by this handler before the card's handler.
    Row(
      modifier = modifier
        .clickable(
          onClick = onDoctorResponsesClick
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_star),
        contentDescription = null,
        tint = NpTheme.colors.iconTint
      )
      Text(
        text = rating,
        style = NpTheme.typography.degreeStyle,
        color = NpTheme.colors.primaryText
      )
      // With a null count, no review text is shown, but the star and rating stay clickable. The
      // count both picks the plural form and fills the format argument, so 5 gives the form for 5
      // with "5" in the text.
      reviewCount?.let { count ->
        Text(
          modifier = Modifier
            .padding(start = 8.dp),
          text = pluralStringResource(
            id = R.plurals.doctor_reviews_count,
            count = count,
            count
          ),
          color = NpTheme.colors.secondaryText,
          maxLines = 1,
          style = NpTheme.typography.experienceStyle.copy(
            textDecoration = TextDecoration.Underline
          )
        )
      }
    }

    // Items wrap to a new line when they do not fit, with 10dp between items and 4dp between
    // lines.
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(10.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      content = TelemedDoctorCardDoctorInfoClosure1x2(experience, degree.orEmpty())
    )
  }
}

/**
 * Lays out the chip texts and age types in a wrapping row with 4dp between chips and 8dp between
 * lines. The items are built by a closure that takes both lists.
 */
@Composable
private fun DoctorSpecialities(
  specialityNames: List<String>,
  specialityAgeTypes: List<AgeType>,
  modifier: Modifier = Modifier
) {
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    content = TelemedDoctorCardDoctorSpecialitiesClosure(specialityNames, specialityAgeTypes)
  )
}

/**
 * A single-line pill label. Its default colours are read from the theme at each call. In dark mode
 * it uses accentDark on mutedDark. Otherwise the text colour is left Unspecified, so Text falls
 * back to the style or content colour, on a highlightBlue background.
 */
@Composable
internal fun DoctorSpeciality(
  text: String,
  modifier: Modifier = Modifier,
  textColor: Color = when {
    NpTheme.colors.isDark -> {
      NpTheme.colors.accentDark
    }
    else -> Color.Unspecified
  },
  backgroundColor: Color = when {
    NpTheme.colors.isDark -> NpTheme.colors.mutedDark
    else -> Color.highlightBlue
  }
) {
  Text(
    text = text,
    modifier = modifier
      .background(
        color = backgroundColor,
        shape = RoundedCornerShape(16.dp)
      )
      .padding(horizontal = 8.dp, vertical = 4.dp),
    color = textColor,
    style = NpTheme.typography.specialityStyle,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis
  )
}

@Composable
fun TelemedDoctorCard(
  doctor: TelemedDoctorUiModel,
  onDoctorClick: (doctor: TelemedDoctorUiModel) -> Unit,
  onDoctorResponsesClick: (doctor: TelemedDoctorUiModel) -> Unit,
  modifier: Modifier = Modifier
) {
  // The border and the clip use the same 24dp rounded shape. Because clip comes before clickable,
  // the press ripple stays inside the rounded corners.
  Column(
    modifier = modifier
      .border(
        1.dp,
        NpTheme.colors.border,
        RoundedCornerShape(24.dp)
      )
      .clip(RoundedCornerShape(24.dp))
      .clickable(
        onClick = {
          onDoctorClick(doctor)
        }
      )
  ) {
    Row(
      modifier = Modifier
        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Top
    ) {
      // The online badge is driven by the model's bestAward value.
      DoctorAvatar(
        avatar = doctor.avatar,
        isOnline = doctor.bestAward
      )
      DoctorInfo(
        name = doctor.name,
        rating = doctor.rating,
        experience = doctor.experience.positiveOrNull(),
        degree = doctor.degree,
        reviewCount = doctor.responsesCount,
        onDoctorResponsesClick = {
          onDoctorResponsesClick(doctor)
        }
      )
    }
    // Chips start 16dp in and 16dp below the avatar row. They have no end padding, so the row can
    // use the full width to the right edge.
    DoctorSpecialities(
      specialityNames = doctor.specialityNames,
      specialityAgeTypes = doctor.specialityAgeTypes,
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp)
    )
    // Adds 16dp at the bottom, since the chip row has no bottom padding of its own.
    Spacer(
      modifier = Modifier
        .height(16.dp)
    )
  }
}
