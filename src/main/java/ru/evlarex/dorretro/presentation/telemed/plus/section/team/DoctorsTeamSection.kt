/*
 * Draws the doctors-team section of the plus screen: a title, a horizontal pager with one card per
 * entry in the state's card list, a dots indicator and a bottom spacer. Both the pager and the
 * indicator read the same remembered pager state. A launched effect runs the scroll-tracking
 * closure on that state.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.dorretro.core.compose.DotsIndicator

/**
 * One card of the team pager: the ConstraintLayout whose body (photos, count badge, title and
 * description) is [DoctorsTeamSectionDoctorsTeamCardInlinedConstraintLayoutClosure5].
 */
@Composable
internal fun DoctorsTeamCard(
  model: DoctorsTeamCardUiModel,
  modifier: Modifier = Modifier
) {
  // End padding is applied before fillMaxWidth, so each card fills its page minus a 16dp gap to
  // the next card.
  ConstraintLayout(
    modifier = modifier
      .padding(end = 16.dp)
      .fillMaxWidth(),
  ) {
    DoctorsTeamSectionDoctorsTeamCardInlinedConstraintLayoutClosure5(this, model)()
  }
}

@Composable
internal fun DoctorsTeamSection(
  state: DoctorsTeamState,
  block: BlockUiModel,
  modifier: Modifier = Modifier,
) {
  // When next is disabled the section emits nothing, not even its title.
  if (!state.isNextEnabled) return

  val sectionPadding = 16.dp
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    PlusSectionTitle(title = block.title, description = block.description)

    // A card list of zero gives a pager with no pages.
    val pageCount = state.cards.size
    val pagerState = rememberPagerState(
      pageCount = { pageCount }
    )
    // End content padding (32dp) is wider than start (16dp), so part of the next card shows at the
    // right edge.
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .padding(vertical = sectionPadding),
      contentPadding = PaddingValues(start = sectionPadding, end = 32.dp),
    ) { page ->
      DoctorsTeamSectionDoctorsTeamSectionClosure1x1(state)(this, page)
    }

    DotsIndicator(
      pagerState = pagerState,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(vertical = 5.dp),
    )

    // Only pagerState is a key; the closure is the effect body, so it restarts only when the pager
    // state changes.
    LaunchedEffect(
      pagerState,
      DoctorsTeamSectionDoctorsTeamSectionLambdaInlinedTrackPagerScrollEffectClosure2x1(pagerState, state),
    )
    // Ends the section with the same 16dp as the pager's side padding.
    Spacer(Modifier.size(sectionPadding))
  }
}
