/*
 * Composables for the online doctors section. OnlineDoctorsSection draws nothing unless the state
 * is expanded and holds operator data. When it does, it shows a title and a horizontal LazyRow
 * whose content is built from the operators and the state. DoctorLazyRow owns the row's scroll
 * state and starts an effect keyed on that state and the shared OnlineDoctorsState.
 * TelemedDoctorCard draws one doctor: avatar, online badge, name, rating and specialities.
 * AllDoctorsCard is a fixed-size summary card for doctors or pediatricians.
 */
@file:JvmName("OnlineDoctorsSectionKt")

package ru.evlarex.dorretro.presentation.telemed.plus.section.doctors

import ru.evlarex.domain.analytics.models.StartFlow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.app.coil.ResizerUrlInterceptor
import ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice.MultiActionLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.doctorRating
import ru.evlarex.dorretro.presentation.telemed.doctors.specialities
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.OperatorsDataUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.TelemedDoctorUiModel
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement

/**
 * The width, the plural text and the sample speciality names all depend on whether type is
 * PEDIATRICIANS. Any other type gets the general doctors variant. The card body and its button
 * both call the same onClick.
 */
@Composable
public fun AllDoctorsCard(
  count: Int,
  type: OnlineDoctorsType,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
): Unit {
  val isPediatricians = type == OnlineDoctorsType.PEDIATRICIANS
  Column(
    modifier = modifier
      .size(width = if (isPediatricians) 254.dp else 264.dp, height = 354.dp)
      .surfaceWithColors(8.dp, RoundedCornerShape(20.dp))
      .clickable(onClick = onClick)
      .padding(bottom = 8.dp),
    verticalArrangement = LastItemInTheBottomArrangement,
    horizontalAlignment = Alignment.Start,
  ) {
    Image(
      painter = painterResource(R.drawable.img_online_doctors),
      contentDescription = null,
      modifier = Modifier.fillMaxWidth().height(160.dp),
      contentScale = ContentScale.Crop,
    )
    Text(
      text = pluralStringResource(if (isPediatricians) R.plurals.online_pediatricians_count else R.plurals.online_doctors_count, count, count),
      modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).height(42.dp),
      color = NpTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      style = NpTheme.typography.cardTitle,
    )
    // These names are fixed string resources, not data from operators. In both variants the last
    // of the four entries is the shared "and others" string.
    val specialityNames = if (isPediatricians) {
      listOf(
        stringResource(R.string.online_speciality_pediatrician),
        stringResource(R.string.online_speciality_child_neurologist),
        stringResource(R.string.online_speciality_child_allergist),
        stringResource(R.string.online_speciality_and_others),
      )
    } else {
      listOf(
        stringResource(R.string.online_speciality_therapist),
        stringResource(R.string.online_speciality_gynecologist),
        stringResource(R.string.online_speciality_cardiologist),
        stringResource(R.string.online_speciality_and_others),
      )
    }
    // Passes an empty age-type list, and passes 3 in the slot where TelemedDoctorCard passes its
    // maxSpecialities argument. The 70 dp height reserves the same space in either variant.
    specialities(
      specialityNames,
      emptyList(),
      Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).height(70.dp),
      3,
    )
    NpCompactButton(
      onClick = onClick,
      modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 4.dp),
    ) {
      Text(text = stringResource(R.string.online_doctors_choose))
    }
  }
}

@Composable
public fun DoctorLazyRow(
  operators: OperatorsDataUiModel,
  state: OnlineDoctorsState,
  modifier: Modifier,
): Unit {
  // The scroll position lives in this composable and is kept across recompositions.
  val lazyListState = rememberLazyListState()
  LazyRow(
    modifier = modifier,
    state = lazyListState,
    contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    content = remember(operators, state) { DoctorLazyRowContent(operators, state) },
  )
  // Reports the last fully visible item of the row to the state
  LaunchedEffect(
    lazyListState,
    OnlineDoctorsSectionDoctorLazyRowInlinedTrackLastFullyVisibleItemEffectClosure(lazyListState, state),
  )
}

@Composable
public fun OnlineDoctorsSection(
  state: OnlineDoctorsState,
  block: BlockUiModel,
  modifier: Modifier = Modifier,
): Unit {
  // A collapsed section emits nothing at all, not even the title.
  if (state.isExpanded) {
    // A null operatorsData also returns early, so a section that is expanded but has no data stays
    // empty rather than showing a title over no row.
    val operators = state.operatorsData ?: return
    Column(modifier = modifier) {
      PlusSectionTitle(
        title = block.title,
        description = block.description,
        count = operators.total,
        contentPadding = PaddingValues(start = 8.dp, top = 16.dp, end = 8.dp),
        // The title's click (all doctors) runs case 16 of the shared single-argument lambda, which
        // takes the screen's start flow.
        onClick = remember(state) { MultiActionLambda(16, state).let { action -> { action(StartFlow.SUBSCRIPTION_MAIN); Unit } } },
      )
      // The row receives the same state instance as the title action, so both work against one
      // OnlineDoctorsState.
      DoctorLazyRow(operators, state, Modifier.fillMaxWidth())
    }
  }
}

/**
 * Unlike AllDoctorsCard, this card sets no size of its own; its dimensions come from the caller's
 * modifier and its content. onClick covers the whole card, while the rating area gets its own
 * onDoctorRatingClick.
 */
@Composable
public fun TelemedDoctorCard(
  doctor: TelemedDoctorUiModel,
  onClick: () -> Unit,
  onDoctorRatingClick: () -> Unit,
  maxSpecialities: Int,
  modifier: Modifier,
): Unit {
  Column(
    modifier = modifier
      .surfaceWithColors(8.dp, RoundedCornerShape(20.dp))
      .clickable(onClick = onClick)
      .padding(bottom = 8.dp),
  ) {
    Box {
      // The request is rebuilt on every recomposition, not remembered. The extra stores the string
      // under ResizerUrlInterceptor.IGNORE_KEY for that interceptor to read.
      val request = ImageRequest.Builder(LocalContext.current)
        .data(doctor.avatar)
        .apply { extras[ResizerUrlInterceptor.IGNORE_KEY] = "Ignore" }
        .build()
      AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth().height(160.dp),
        contentScale = ContentScale.Crop,
      )
      // The badge is drawn only when isOnline is true. Because it sits in a Box, it overlays the
      // avatar's top-left corner.
      if (doctor.isOnline) {
        Row(
          modifier = Modifier
            .padding(12.dp)
            .background(Color(0xFFE8F5E9), RoundedCornerShape(16.dp))
            .padding(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
        ) {
          Box(modifier = Modifier.size(8.dp).background(Color(0xFF81D37F), CircleShape))
          Text(
            text = stringResource(R.string.online_doctors_now),
            color = Color(0xFF66BC6A),
            style = NpTheme.typography.caption,
          )
        }
      }
    }
    // Like the AllDoctorsCard title, this is clipped to 42 dp with an ellipsis, so long names do
    // not push the rating down.
    Text(
      text = doctor.name,
      modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp).height(42.dp),
      color = NpTheme.colors.textPrimary,
      overflow = TextOverflow.Ellipsis,
      style = NpTheme.typography.cardTitle,
    )
    doctorRating(
      doctor.rating,
      doctor.responsesCount,
      onDoctorRatingClick,
      Modifier.padding(start = 16.dp, top = 6.dp),
    )
    // Unlike AllDoctorsCard, this passes the doctor's own age types and no fixed height, and the
    // limit comes from maxSpecialities.
    specialities(
      doctor.specialityNames,
      doctor.specialityAgeTypes,
      Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
      maxSpecialities,
    )
  }
}
