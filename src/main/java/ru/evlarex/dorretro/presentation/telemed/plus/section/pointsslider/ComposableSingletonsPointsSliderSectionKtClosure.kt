/*
 * Renders PointsSliderSection with sample data from FakeTelemedDataProvider, passing false to the
 * slider factory and titling it with the mini-reviews block's title and description.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.pointsslider

import androidx.compose.runtime.Composable
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.PlusSectionTitle

internal class ComposableSingletonsPointsSliderSectionKtClosure : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // block is read once per invocation and captured by the title lambda, which draws it inside
    // the section.
    val block = FakeTelemedDataProvider.miniReviewsBlock
    PointsSliderSection(
      state = PointsSliderStateImpl(
        FakeTelemedDataProvider.createSubscriptionPointsSlider(false),
      ),
      title = {
        PlusSectionTitle(block.title, block.description)
      },
    )
  }
}
