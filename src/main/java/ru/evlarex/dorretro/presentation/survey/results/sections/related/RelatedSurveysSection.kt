/*
 * Compose UI for the related surveys block of the survey results: a headline over a horizontal row
 * of fixed-width cards, each of which opens its survey through the state's click callback.
 * RelatedSurveysSection reads RelatedSurveysState and draws nothing when there are no surveys.
 * Otherwise it hands each row index to the x4 card renderer. The row's measured height is fed back
 * as the minimum height of every card.
 */
package ru.evlarex.dorretro.presentation.survey.results.sections.related

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.evlarex.dorretro.presentation.survey.model.SurveyCardUiModel
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement

/**
 * The whole card and its button both call onClick with the same model.
 */
@Composable
fun RelatedSurveyCard(
  model: SurveyCardUiModel,
  onClick: (SurveyCardUiModel) -> Unit,
  modifier: Modifier
) {
  Column(
    modifier = modifier
      .width(164.dp)
      .surfaceWithColors(
        elevation = 8.dp,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, NpTheme.colors.border)
      )
      .clickable { onClick(model) },
    verticalArrangement = LastItemInTheBottomArrangement
  ) {
    // A blank or whitespace-only URL drops the 88 dp image, so the title becomes the card's first
    // child.
    if (model.imageUrl.isNotBlank()) {
      AsyncImage(
        model = model.imageUrl,
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .height(88.dp),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
      )
    }
    Text(
      text = model.title,
      modifier = Modifier.padding(12.dp),
      style = NpTheme.typography.subtitle,
      color = NpTheme.colors.textPrimary
    )
    NpCompactButton(
      onClick = { onClick(model) },
      modifier = Modifier.padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 12.dp),
      content = { Text("Нажмите чтобы пройти") }
    )
  }
}

@Composable
fun RelatedSurveysSection(
  title: String,
  state: RelatedSurveysState,
  modifier: Modifier = Modifier
) {
  // Because this returns before the LaunchedEffect, the effect starts only once the section first
  // composes with surveys. Being keyed on Unit, it does not rerun on later recompositions.
  if (!state.hasSurveys) return

  LaunchedEffect(Unit) {
    state.onShowAllClick()
  }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top
  ) {
    Text(
      text = title,
      modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
      style = NpTheme.typography.headline,
      color = NpTheme.colors.textPrimary
    )

    // Measured row height, used as the minimum card height so all cards line up
    val rowHeight = remember { mutableIntStateOf(0) }
    // The row is as tall as its tallest card, and that pixel height is written back as every
    // card's minimum height. For example, cards of 200 dp and 240 dp both end up 240 dp tall on
    // the next pass.
    LazyRow(
      modifier = Modifier.onGloballyPositioned { coordinates ->
        rowHeight.intValue = coordinates.size.height
      },
      contentPadding = PaddingValues(horizontal = 12.dp)
    ) {
      val surveys = state.surveys
      val cardContent = RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x4(
        surveys,
        state,
        rowHeight
      )
      // contentType is null for every index, so all cards share one content type. No key is
      // passed, so items are identified by position.
      items(
        count = surveys.size,
        contentType = RelatedSurveysSectionRelatedSurveysSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x3(surveys)
      ) { index ->
        cardContent(this, index)
      }
    }
    Spacer(modifier = Modifier.height(24.dp))
  }
}
