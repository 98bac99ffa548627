package ru.evlarex.dorretro.presentation.telemed.plus.section.team

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle
import ru.evlarex.dorretro.presentation.telemed.plus.model.BlockUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.DoctorsTeamCardUiModel
import ru.dorretro.core.compose.DotsIndicator

@Composable
private fun DoctorsTeamCard(
  model: DoctorsTeamCardUiModel,
  modifier: Modifier = Modifier
) {
  ConstraintLayout(
    modifier = modifier
      .padding(end = 16.dp)
      .fillMaxWidth(),
  ) {
    // The refs must keep this order, because the destructuring assigns them by position.
    val (counter, gradient, photo, title, doctorPhoto, doctorName) = createRefs()

    // One flag is shared by both info rows, so tapping either row expands or collapses both
    // together and also switches the gradient color.
    var isDoctorInfoExpanded by remember { mutableStateOf(false) }

    // The left gradient color fades over 500 ms whenever the expanded flag changes; the right
    // color always stays gradientRightAlt.
    val gradientColor by animateColorAsState(
      targetValue = if (isDoctorInfoExpanded) {
        PlusTheme.colors.gradientLeftAlt
      } else {
        PlusTheme.colors.gradientLeftMain
      },
      animationSpec = tween(
        durationMillis = 500,
      ),
      label = "Gradient color animation"
    )

    Box(
      modifier = Modifier
        .background(
          brush = Brush.horizontalGradient(
            listOf(PlusTheme.colors.gradientRightAlt, gradientColor),
          ),
          shape = RoundedCornerShape(16.dp)
        )
        .padding(bottom = 26.dp)
        .fillMaxWidth()
        .aspectRatio(108f / 65f)
        .constrainAs(gradient) {
          start.linkTo(parent.start)
          end.linkTo(parent.end)
          top.linkTo(parent.top)
        },
    )

    Text(
      modifier = Modifier
        .padding(start = 16.dp, top = 16.dp)
        .constrainAs(title) {
          start.linkTo(parent.start)
          top.linkTo(parent.top)
          // The title is placed by its baseline, 36.dp below the parent top, so its vertical
          // position does not depend on the 16.dp top padding or on the font's line height.
          baseline.linkTo(parent.top, 36.dp)
        },
      text = model.title,
      color = PlusTheme.colors.white,
      style = PlusTheme.typography.sh1Bold,
    )

    Text(
      modifier = Modifier
        .padding(start = 16.dp, top = 16.dp)
        .constrainAs(counter) {
          top.linkTo(title.bottom, 1.dp)
          start.linkTo(parent.start)
          // The counter is tied both below the title and to 10.dp above the gradient bottom, so
          // ConstraintLayout centers it between those two anchors.
          bottom.linkTo(gradient.bottom, 10.dp)
        },
      text = "${model.current} из ${model.total}",
      color = PlusTheme.colors.white,
      style = PlusTheme.typography.s6
    )

    Card(
      modifier = Modifier
        .width(134.dp)
        .height(112.dp)
        .constrainAs(photo) {
          // A negative margin of 50.dp lifts the photo card above the parent top, so it overhangs
          // the gradient box instead of sitting inside it.
          top.linkTo(parent.top, -50.dp)
        },
      shape = RoundedCornerShape(16.dp),
      elevation = CardDefaults.cardElevation(
        defaultElevation = 4.dp
      )
    ) {
      AsyncImage(
        model = model.photo,
        contentDescription = "Doctor photo",
        contentScale = ContentScale.Crop,
        modifier = Modifier
          .fillMaxWidth()
      )
    }

    Card(
      modifier = Modifier
        .padding(16.dp)
        .fillMaxWidth()
        .constrainAs(doctorPhoto) {
          // The doctor info card starts at the gradient's bottom edge, which includes the
          // gradient's 26.dp bottom padding.
          top.linkTo(gradient.bottom)
        },
      shape = RoundedCornerShape(12.dp),
      colors = CardDefaults.cardColors(
        containerColor = PlusTheme.colors.Background1,
      ),
      elevation = CardDefaults.cardElevation(
        defaultElevation = 4.dp,
      )
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(8.dp),
        verticalArrangement = Arrangement.Top,
      ) {
        // Фио доктора
        DoctorInfoRow(
          leadingText = model.doctor.name,
          trailingText = model.doctor.diploma,
          isExpanded = isDoctorInfoExpanded,
          leadingTextStyle = PlusTheme.typography.bodyBold,
          trailingTextStyle = PlusTheme.typography.bodyRegular,
          onClick = { isDoctorInfoExpanded = !isDoctorInfoExpanded }
        )

        Spacer(
          modifier = Modifier
            .fillMaxWidth(),
        )

        // Специальность, стаж и хоббиb доктора
        DoctorInfoRow(
          leadingText = model.doctor.specialization,
          trailingText = model.doctor.hobby,
          isExpanded = isDoctorInfoExpanded,
          leadingTextStyle = PlusTheme.typography.s4Bold,
          trailingTextStyle = PlusTheme.typography.bodyRegular,
          onClick = { isDoctorInfoExpanded = !isDoctorInfoExpanded }
        )
      }
    }
  }
}

@Composable
fun DoctorsTeamSection(
  state: DoctorsTeamState,
  block: BlockUiModel,
  modifier: Modifier = Modifier,
) {
  // The whole section, title included, is skipped while state.isNextEnabled is false, so no pager
  // state is created in that case.
  if (!state.isNextEnabled) return

  val sectionPadding = 16.dp
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    PlusSectionTitle(block.title, block.description)

    // The page count is read on every recomposition, so the pager follows changes in the size of
    // state.cards.
    val pageCount = state.cards.size
    val pagerState = rememberPagerState(
      pageCount = { pageCount }
    )
    HorizontalPager(
      state = pagerState,
      modifier = Modifier
        .padding(vertical = sectionPadding),
      contentPadding = PaddingValues(start = sectionPadding, end = 32.dp),
    ) { page ->
      DoctorsTeamCard(model = state.cards[page])
    }

    DotsIndicator(
      pagerState = pagerState,
      modifier = Modifier
        .align(Alignment.CenterHorizontally)
        .padding(vertical = 5.dp),
    )

    // Pager scroll changes are passed to state.selectCard, which keeps the selected card in the
    // state in step with the visible page.
    TrackPagerScrollEffect(pagerState, state::selectCard)
    Spacer(Modifier.size(sectionPadding))
  }
}
