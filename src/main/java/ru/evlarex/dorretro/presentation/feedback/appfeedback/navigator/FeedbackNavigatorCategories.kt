/*
 * Shows feedback categories as a scrolling list of rounded cards, one card per entry in
 * state.categories. Tapping a card passes its model to state.onCategoryClick. The list's key,
 * content type and item content come from helper builders that all index into the same categories
 * list. Each card puts its title into a custom semantics property, and the card's parts carry test
 * tags. A card shows an optional icon beside its title and an optional tall image below it.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AccurateWidthText
import ru.dorretro.core.ui.compose.preview.previewPainter

/**
 * The modifier parameter has no default, so every caller must pass one; contentPadding falls back
 * to defaultContentPadding.
 */
@Suppress("FunctionName")
@Composable
internal fun FeedbackNavigatorCategories(
  state: FeedbackNavigatorState,
  modifier: Modifier,
  contentPadding: PaddingValues = defaultContentPadding,
) {
  // The 8dp spacing applies only between cards; contentPadding supplies the space before the first
  // card and after the last.
  LazyColumn(
    modifier = modifier.testTag("CategoriesList"),
    contentPadding = contentPadding,
    verticalArrangement = Arrangement.spacedBy(8.dp),
  ) {
    // The list is read once, so the count and all three builders index into one list and cannot
    // see lists of different lengths.
    val categories = state.categories
    // The keys are category ids, and the lazy list requires them to be unique, so two categories
    // with the same id are rejected.
    items(
      count = categories.size,
      key = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x1(
        { _, item -> item.id },
        categories,
      ),
      contentType = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x2(
        categories,
      ),
      itemContent = FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x3(
        categories,
        state,
      ),
    )
  }
}

/**
 * Tests can read a card's title through this key without matching on the visible text.
 */
private val textFeedbackCategoryTitleKey = SemanticsPropertyKey<String>("TextFeedbackCategoryTitle")
internal var SemanticsPropertyReceiver.textFeedbackCategoryTitle by textFeedbackCategoryTitleKey

@Composable
internal fun Category(
  model: FeedbackNavigatorCategoryUiModel,
  onClick: (FeedbackNavigatorCategoryUiModel) -> Unit,
  modifier: Modifier,
) {
  // The semantics are set on the outer Box, so the title belongs to the whole card, together with
  // the caller's modifier.
  Box(modifier = modifier
    .semantics { textFeedbackCategoryTitle = model.title }) {
    // Clip comes before background and clickable, so the fill and the ripple follow the 16dp
    // corners; padding comes last, so the padded area is also tappable.
    Column(
      modifier = Modifier
        .clip(RoundedCornerShape(16.dp))
        .background(NpTheme.colors.cardBackground)
        .clickable(onClick = { onClick(model) })
        .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // A blank or whitespace URL skips the icon, and with one child the Row adds no 12dp gap.
        if (model.iconUrl.isNotBlank()) {
          AsyncImage(
            model = model.iconUrl,
            contentDescription = null,
            modifier = Modifier
              .testTag("ImageCategory")
              .size(24.dp),
            placeholder = previewPainter(R.drawable.ic_logo),
          )
        }
        AccurateWidthText(
          text = model.title,
          textAppearance = R.style.Button2,
          color = NpTheme.colors.cardText,
          modifier = Modifier
            .testTag("TextCategoryName"),
        )
      }
      // The 36dp start padding is the 24dp icon plus the 12dp row spacing, so this image lines up
      // under the title text.
      if (model.bottomIconUrl.isNotBlank()) {
        AsyncImage(
          model = model.bottomIconUrl,
          contentDescription = null,
          modifier = Modifier
            .padding(start = 36.dp)
            .size(20.dp, 96.dp),
          contentScale = ContentScale.Crop,
        )
      }
    }
  }
}

/**
 * The top is larger than the other sides: 24dp against 16dp.
 */
internal val defaultContentPadding: PaddingValues = PaddingValues(
  top = 24.dp,
  start = 16.dp,
  end = 16.dp,
  bottom = 16.dp,
)
