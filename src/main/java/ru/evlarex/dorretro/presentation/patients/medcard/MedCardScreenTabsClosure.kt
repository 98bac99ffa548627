/*
 * Draws the indicator under the selected tab of a tab row: a 2dp TabRowDefaults indicator moved to
 * the position of the tab at index.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

internal class MedCardScreenTabsClosure(
  val index: Int,
) : @Composable (List<TabPosition>) -> Unit {

  @Composable
  override fun invoke(tabPositions: List<TabPosition>) {
    // This check keeps the code from reading past the end of the list. With index 3 and three
    // positions, no indicator is drawn.
    if (index < tabPositions.size) {
      with(TabRowDefaults) {
        Indicator(
          Modifier.sentryTag("Tabs").then(Modifier.tabIndicatorOffset(tabPositions[index])),
          height = 2.dp,
        )
      }
    }
  }
}
