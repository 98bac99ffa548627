/*
 * Logs a main-screen section-scroll event when a page changes in a popular split-page section. It
 * looks up the PopularSection whose first linked section has the given code and reports that
 * section's index in the home section list. The user's non-residential status is sent as the
 * schedule flag.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.dorretro.presentation.main.home.model.PopularSection
import ru.evlarex.dorretro.presentation.popular.view.PopularSplitPageSectionView

class HomeFragmentPopularSplitPageListenerClosure2x1(
  private val fragment: HomeFragment,
) : PopularSplitPageSectionView.PageScrollListener {

  override fun onPageChanged(
    sectionSize: Int,
    popularCode: PopularCode,
  ) {
    val model = fragment.homeViewModel
    val popularSection = model.sections.value
      .filterIsInstance<PopularSection>()
      .firstOrNull { section ->
        section.linkSections().firstOrNull()?.code == popularCode
      }

    MainScreenAnalytics.sectionScroll(
      isFromSchedule = model.isNonResidentialUser(),
      eventLabel = MainScreenAnalytics.SectionEventLabel.Popular(code = popularCode),
      idSection = popularSection?.let { model.sections.value.indexOf(it) } ?: -1,
      position = sectionSize,
    ).also(model.analytics::logEvent)
  }
}
