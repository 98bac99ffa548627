package ru.dorretro.feature.appointment.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Отображение списка с полным заголовком и описанием компонента.
 *
 * @param title - заголовок компонента
 * @param subtitle - подзаголовок компонента
 * @param modifier - декоратор действий для компонента
 * @param arrangement - вертикальное выравнивание контента
 * @param alignment - горизонтальное выравнивание контента
 */
@Composable() public fun InfoListItem(
  title: String?,
  subtitle: String?,
  modifier: Modifier = Modifier,
  arrangement: Arrangement.Vertical = Arrangement.spacedBy(8.0.dp),
  alignment: Alignment.Horizontal = Alignment.Start,
) {
  // Default spacing puts 8 dp between title and subtitle only when both are shown; with one row
  // there is no gap.
  Column(
    modifier = modifier,
    verticalArrangement = arrangement,
    horizontalAlignment = alignment,
  ) {
    // A null, empty or whitespace-only title is skipped entirely instead of drawing an empty row.
    if (!title.isNullOrBlank()) {
      Text(
        text = title,
        modifier = Modifier.fillMaxWidth(1.0f).testTag(InfoListItemTestTag.Title),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title,
      )
    }
    // Same rule as the title: a blank subtitle leaves no row and no spacing.
    if (!subtitle.isNullOrBlank()) {
      Text(
        text = subtitle,
        modifier = Modifier.fillMaxWidth(1.0f).testTag(InfoListItemTestTag.Subtitle),
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.subtitle,
      )
    }
  }
}
