/*
 * Builds the subscription doctors card of the doctors listing in Compose. SubscriptionDoctorsCard
 * places a Title, the DoctorsList pager and two buttons. DoctorsList owns the pager state and an
 * expanded flag, and passes both to its page closure. Its own "more" link turns that flag on.
 * PagerArrows moves the same pager state, and each arrow is enabled only while there is a page on
 * its side. SubscriptionDoctor and SpecialityChip draw one doctor and one chip.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.icons.outlined.chevronLeft_24
import ru.dorretro.core.compose.icons.outlined.chevronRight_24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel

/**
 * The subscription doctors card of the doctors listing: a title, a pager over [doctors] (the
 * pages beside the current one stay short until the card is expanded), and two buttons: the small
 * one ([onSmallNpButtonClick]) and the large one ([onLargeNpButtonClick]).
 */
@Composable
fun SubscriptionDoctorsCard(
  doctors: List<PromoblockSubscriptionDoctorUiModel>,
  onSmallNpButtonClick: () -> Unit,
  onLargeNpButtonClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 16.dp),
    verticalArrangement = Arrangement.spacedBy(16.dp),
  ) {
    Title(
      text = stringResource(R.string.displaying_subscription_doctors_card_title),
      modifier = Modifier.padding(horizontal = 16.dp),
    )
    // With no doctors, the card shows only the title and the two buttons, and no pager or arrows.
    if (doctors.isNotEmpty()) {
      DoctorsList(doctors, Modifier.fillMaxWidth())
    }
    NpButton(
      onClick = onSmallNpButtonClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      colors = NpButtonDefaults.secondaryButtonColors(),
      content = { Text(text = stringResource(R.string.displaying_subscription_doctors_card_small_button_label)) },
    )
    // Both buttons fill the width inside the same 16 dp side padding, so they line up with the
    // title.
    NpButton(
      onClick = onLargeNpButtonClick,
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
      colors = NpButtonDefaults.primaryButtonColors(),
      content = __largeButtonLambda,
    )
  }
}

/**
 * Title text of the card in the theme's primary small title style. The caller supplies placement
 * through the modifier.
 */
@Composable
internal fun Title(text: String, modifier: Modifier) {
  Text(
    text = text,
    modifier = modifier,
    color = NpTheme.colors.textPrimary,
    style = NpTheme.typography.titleSmall,
  )
}

/** The doctors pager with its arrows; tapping "more" under a page expands all pages. */
@Composable
internal fun DoctorsList(doctors: List<PromoblockSubscriptionDoctorUiModel>, modifier: Modifier) {
  // The page count lambda reads the size every time it is called, so a list of a different length
  // changes the number of pages.
  val pagerState = rememberPagerState(pageCount = { doctors.size })
  // This uses plain remember, so the flag is lost when the composition is recreated. It stays true
  // if the doctor list changes while this function remains composed.
  val expanded = remember { mutableStateOf(false) }
  Column(modifier = modifier) {
    if (doctors.size > 1) {
      // The arrows sit above the pager at its end edge, 8 dp above it, and only when there is more
      // than one page.
      PagerArrows(pagerState, doctors.size, Modifier.align(Alignment.End).padding(end = 16.dp, bottom = 8.dp))
    }
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.wrapContentHeight(Alignment.Top),
      contentPadding = PaddingValues(horizontal = 16.dp),
      pageSpacing = 16.dp,
      verticalAlignment = Alignment.Top,
      pageContent = SubscriptionDoctorsCardSubscriptionDoctorsClosure1x1(pagerState, doctors, expanded),
    )
    // The link goes away once it is tapped. Nothing here ever sets the flag back to false, so
    // expanding cannot be undone.
    if (!expanded.value) {
      Text(
        text = stringResource(R.string.displaying_subscription_doctors_card_more),
        modifier = Modifier
          .padding(start = 16.dp, top = 8.dp)
          .npClickable(onClick = { expanded.value = true }),
        color = NpTheme.colors.textAccent,
        style = NpTheme.typography.labelLarge,
      )
    }
  }
}

/** Back and forward arrows; each is enabled while there is a page on its side. */
@Composable
internal fun PagerArrows(state: PagerState, pageCount: Int, modifier: Modifier) {
  // The scope is tied to this composition, so a scroll in progress ends when the arrows leave.
  val scope = rememberCoroutineScope()
  // derivedStateOf lets the arrows recompose only when the boolean flips, not on every page
  // change.
  val canGoBack by remember(state) { derivedStateOf { state.currentPage > 0 } }
  // This is keyed on pageCount as well, because the derived state captures it. With 3 pages,
  // forward is enabled on pages 0 and 1 and disabled on page 2.
  val canGoForward by remember(state, pageCount) { derivedStateOf { state.currentPage < pageCount - 1 } }
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // When an arrow is disabled, npClickable gets enabled = false and the tint is the disabled
    // colour, so the look and the behaviour change together.
    Icon(
      imageVector = chevronLeft_24,
      contentDescription = null,
      modifier = Modifier.npClickable(
        enabled = canGoBack,
        onClick = { scope.launch(block = SubscriptionDoctorsCardPagerArrowsClosure1x1x1x1(state, pageCount)) },
      ),
      tint = if (canGoBack) NpTheme.colors.textAccent else NpTheme.colors.iconDisabled,
    )
    Icon(
      imageVector = chevronRight_24,
      contentDescription = null,
      modifier = Modifier.npClickable(
        enabled = canGoForward,
        onClick = { scope.launch(block = SubscriptionDoctorsCardPagerArrowsClosure1x2x1x1(state, pageCount)) },
      ),
      tint = if (canGoForward) NpTheme.colors.textAccent else NpTheme.colors.iconDisabled,
    )
  }
}

/** One doctor page: photo and name, experience, chips and the doctor's response. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SubscriptionDoctor(modifier: Modifier, doctor: PromoblockSubscriptionDoctorUiModel) {
  // Unlike the banner's doctor entry, nothing on this page is clickable.
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
      AsyncImage(
        model = doctor.urlImage,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
          .size(72.dp)
          .clip(RoundedCornerShape(16.dp)),
      )
      Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(
          text = doctor.fullName.orEmpty(),
          color = NpTheme.colors.textPrimary,
          style = NpTheme.typography.titleSmall,
        )
        // The category line only appears when the doctor has a category.
        doctor.category?.let {
          Text(text = it, color = NpTheme.colors.textSecondary, style = NpTheme.typography.bodySmall)
        }
      }
    }
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      content = SubscriptionDoctorsCardSubscriptionDoctorClosure1x2(doctor),
    )
    // The response box is only drawn when there is a response. It has the accent background but no
    // click.
    doctor.response?.let { response ->
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .clip(RoundedCornerShape(16.dp))
          .background(NpTheme.colors.backgroundAccent),
      ) {
        SubscriptionDoctorsCardResponseClosure(response).invoke()
      }
    }
  }
}

/** A speciality or age chip. */
@Composable
internal fun SpecialityChip(text: String, backgroundColor: Color = NpTheme.colors.backgroundAccent) {
  // The background is drawn before the padding, so the pill covers the padding. wrapContentHeight
  // centres the text within the 24 dp minimum height.
  Text(
    text = text,
    modifier = Modifier
      .heightIn(min = 24.dp)
      .background(color = backgroundColor, shape = RoundedCornerShape(16.dp))
      .padding(horizontal = 12.dp)
      .wrapContentHeight(),
    color = NpTheme.colors.textAccent,
    textAlign = TextAlign.Center,
    style = NpTheme.typography.labelSmall,
  )
}
