/*
 * Draws an information card: a rounded, info-coloured row with an icon on the left. On the right
 * sits a column with a title, a body text and, if given, extra caller content below them. Colours
 * and text styles come from NpTheme.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.info16
import ru.dorretro.core.compose.theme.NpTheme

@Composable
public fun FeedbackInformer(
  title: String,
  text: String,
  modifier: Modifier,
  content: (@Composable ColumnScope.() -> Unit)?,
) {
  // The caller's modifier is applied before the background and padding. So any size or outer
  // padding the caller sets lies outside the coloured, padded area.
  Row(
    modifier = modifier
      .background(color = NpTheme.colors.backgroundInfo, shape = RoundedCornerShape(12.dp))
      .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    Icon(
      imageVector = info16,
      contentDescription = null,
      tint = NpTheme.colors.iconInfo,
    )
    Column {
      Text(
        text = title,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.titleText,
      )
      Text(
        text = text,
        modifier = Modifier.padding(top = 4.dp),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.bodyText,
      )
      // The extra content runs inside the Column scope, so it stacks below the body text. With
      // null, the card shows only the title and text.
      content?.invoke(this)
    }
  }
}
