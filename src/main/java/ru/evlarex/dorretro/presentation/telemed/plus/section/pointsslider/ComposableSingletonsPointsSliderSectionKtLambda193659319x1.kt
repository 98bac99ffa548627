/*
 * Renders PointsSliderSection with sample data: the slider factory gets true, and the title comes
 * from the points-slider block.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class ComposableSingletonsPointsSliderSectionKtLambda193659319x1 : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    val block = FakeTelemedDataProvider.pointsSliderBlock
    // Each invocation builds a new PointsSliderStateImpl, whose constructor loads items and the
    // pagination flag through updateData.
    PointsSliderSection(
      state = PointsSliderStateImpl(
        FakeTelemedDataProvider.createSubscriptionPointsSlider(true),
      ),
      title = {
        PlusSectionTitle(block.title, block.description)
      },
    )
  }
}
