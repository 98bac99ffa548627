/*
 * Lays out the stories section as a box whose background image fills it, with a horizontal lazy
 * list drawn on top. The list's content lambda describes stories.size items through three helper
 * objects. One gives each item's key, one gives its content type, and one draws a StoryCard that
 * passes the story's id to onStoryClick when clicked. The list is passed in by the caller and
 * indexed directly by position in all three helpers.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.stories

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.PlusLambdas
import ru.evlarex.dorretro.presentation.telemed.plus.model.StoryUiModel
import ru.dorretro.core.compose.theme.NpTheme

// Tinted background image with a horizontal list of story cards on top
@Composable
internal fun StoriesSection(
  stories: SnapshotStateList<StoryUiModel>,
  onStoryClick: (Int?) -> Unit,
  modifier: Modifier = Modifier,
) {
  // TopStart alignment puts both children at the top-left corner. The image is declared first, so
  // the row is drawn over it.
  Box(
      modifier = modifier.sentryTag("StoriesSection"),
      contentAlignment = Alignment.TopStart,
  ) {
      // The image fills the whole box, and FillBounds stretches it without keeping its aspect
      // ratio. It is tinted with the theme's surfaceTint, and the null description leaves it out
      // of accessibility services.
      Image(
          painter = painterResource(id = R.drawable.ic_stories_placeholder),
          contentDescription = null,
          modifier = Modifier
              .sentryTag("StoriesSection")
              .fillMaxSize(fraction = 1.0f),
          contentScale = ContentScale.FillBounds,
          colorFilter = ColorFilter.tint(NpTheme.colors.surfaceTint),
      )
      // remember rebuilds this lambda only when the stories list or the onStoryClick reference
      // changes. stories.size is read when the lambda runs, so the count matches the list at that
      // moment.
      val content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit = remember(stories, onStoryClick) {
          {
              // Items are keyed by story id; every item has the content type "story", so list
              // slots can be reused between cards.
              it.items(
                  count = stories.size,
                  key = StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x1(PlusLambdas(4), stories),
                  contentType = StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x2(PlusLambdas(5), stories),
                  itemContent = StoriesSectionStoriesSectionLambdaLambdaLambdaInlinedItemsClosure6x5x4x3(stories, onStoryClick),
              )
          }
      }
      // There is 16.dp of padding on every side and 8.dp between neighbouring cards. With three
      // cards the row holds two 8.dp gaps.
      LazyRow(
          modifier = Modifier.sentryTag("StoriesSection"),
          contentPadding = PaddingValues(16.dp),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          content = content,
      )
  }
}
