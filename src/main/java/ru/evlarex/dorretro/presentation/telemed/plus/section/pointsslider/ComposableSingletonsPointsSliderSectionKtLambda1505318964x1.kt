/*
 * Renders one PointsSliderItem from sample slider data, with 16.dp padding around it and outside
 * any pager.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsPointsSliderSectionKtLambda1505318964x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // first() throws NoSuchElementException if the slider built with true has no items.
    val item = FakeTelemedDataProvider.createSubscriptionPointsSlider(true).items.first()
    PointsSliderItem(
      icon = item.icon, title = item.title, text = item.text,
      modifier = Modifier.padding(16.dp),
    )
  }
}
