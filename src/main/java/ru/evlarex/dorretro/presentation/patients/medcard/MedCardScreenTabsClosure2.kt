/*
 * Builds the med card tab strip, turning each MedCardTab into a Tab in list order. A tab counts as
 * selected when its position equals selectedIndex, so the highlight moves only when the caller
 * passes a new index. A click only hands the tab object to onTabSelected. Each title is sized by
 * screen width, the Diaries tab gets an unread badge when showBadge is true, and thin separators
 * go between neighbouring tabs.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString

internal class MedCardScreenTabsClosure2(
  val selectedIndex: Int,
  val tabs: List<MedCardTab>,
  val onTabSelected: (MedCardTab) -> Unit,
  val showBadge: Boolean,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    tabs.forEachIndexed { itemIndex, tab ->
      Row {
        val isSelected = selectedIndex == itemIndex
        Tab(
          modifier = Modifier
            .sentryTag("<anonymous>")
            .weight(1f, true),
          onClick = { onTabSelected(tab) },
          selected = isSelected,
          text = {
            Box {
              val title = tab.title.asComposableString()
              val configuration = LocalConfiguration.current
              val screenWidth = configuration.screenWidthDp
              // Smaller text on narrow screens
              val textStyle = when {
                // For example, a 400dp screen uses HDS_caption_m, 350dp uses HDS_caption_r, and
                // 320dp falls through to HDS_caption_r_12.
                screenWidth >= 370 -> NpTheme.typography.HDS_caption_m
                screenWidth >= 330 -> NpTheme.typography.HDS_caption_r
                else -> NpTheme.typography.HDS_caption_r_12
              }
              // The selected tab's title uses the active color, and every other title uses the
              // body text color.
              val textColor = if (selectedIndex == itemIndex) NpTheme.colors.basicActive else NpTheme.colors.textBodyBase
              Text(
                text = title,
                modifier = Modifier.sentryTag("<anonymous>"),
                color = textColor,
                style = textStyle,
              )
              if (tab == MedCardTab.Diaries && showBadge) {
                // The badge is pinned to the title box's top-end corner and lifted 10dp above it.
                // The unspecified tint keeps the drawable's own colors, and the null description
                // leaves it out of accessibility.
                Icon(
                  modifier = Modifier
                    .sentryTag("<anonymous>")
                    .size(24.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = (-1).dp, y = (-10).dp),
                  painter = painterResource(R.drawable.unread_badge_24),
                  contentDescription = null,
                  tint = Color.Unspecified,
                )
              }
            }
          },
        )
        // Vertical separator between tabs
        if (itemIndex != tabs.lastIndex) {
          // With three tabs, separators follow indices 0 and 1 only, so two are drawn. An empty
          // list draws nothing.
          Box(
            modifier = Modifier
              .sentryTag("<anonymous>")
              .fillMaxHeight()
              .size(2.dp)
              .padding(vertical = 12.dp)
              .clip(RoundedCornerShape(1.dp))
              .background(color = NpTheme.colors.divider, shape = RectangleShape),
          )
        }
      }
    }
  }
}
