/*
 * Renders a card's title text in the theme's card-title style and colour, and can be used as a
 * column's content.
 */
package ru.evlarex.dorretro.presentation.main.articles.newest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal class NewestArticlesScreenNewestArticlesCardClosure(
  private val text: String,
) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    // Setting both minLines and maxLines to 2 fixes every title at two lines, so short and long
    // titles take the same height.
    Text(
      text = text,
      modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
      style = NpTheme.typography.cardTitle,
      color = NpTheme.colors.cardTitleText,
      maxLines = 2,
      minLines = 2,
    )
  }
}
