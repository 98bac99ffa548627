/*
 * Routes one click to an action picked by type and casts data to the class that type expects. Type
 * 0 expects promotions, 1 the telemed setup action, 2 advantages, 3 feedback, 4 the recommendation
 * listener and 5 the home multi-block listener; any other type expects tips. If the data does not
 * match its type, the cast throws when the click happens.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.view.View
import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.popular.model.PopularCode
import ru.evlarex.domain.popular.model.PopularLinkSection
import ru.evlarex.dorretro.presentation.main.home.HomeFragmentMultiBlockListener
import ru.evlarex.dorretro.presentation.main.home.model.MultiBlock
import ru.evlarex.dorretro.presentation.search.SearchActivity

internal class ViewClickListener(
    private val type: Int,
    private val data: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                with((data as PromotionsBlockView)) {
                    // Reports the promotions adapter's current item count, or 0 when there is no
                    // adapter.
                    listener?.onItemBound(adapter?.itemCount ?: 0)
                }
            }

            1 -> {
                with((data as TelemedDoctorsPromoSetDataAction)) {
                    invoke()
                }
            }

            2 -> {
                with((data as AdvantagesView)) {
                    listener.onCloseClick()
                }
            }

            3 -> {
                with((data as FeedbackView)) {
                    // Passes the stored feedback count, with false as the second argument.
                    listener?.onRatingChanged(feedbackCount, false)
                }
            }

            4 -> {
                with((data as HomeRecommendationView.ServiceRecommendationListener)) {
                    this.onSeeAllClick()
                }
            }

            5 -> {
                with((data as HomeFragmentMultiBlockListener).fragment) {
                    // Takes the first item of the first section of the first MultiBlock among the
                    // view model's current sections. If any step is missing, the result is null
                    // and the click does nothing.
                    val featuredSection = homeViewModel.sections.value
                        .filterIsInstance<MultiBlock>()
                        .firstOrNull()
                        ?.sections
                        ?.firstOrNull()
                        ?.item
                        ?.let {
                            PopularLinkSection("", PopularCode.SECTION_UNKNOWN, it.result, it.result.total)
                        }

                    featuredSection?.let {
                        // The header click is logged before search starts, and only when a section
                        // was found.
                        homeViewModel.run {
                            analytics.logEvent(
                                MainScreenAnalytics.headerClick("multiblock", analyticsScreenName())
                            )
                        }
                        SearchActivity.start(requireContext(), StartFlowMainSearch.MAIN_SCREEN, it)
                    }
                }
            }

            else -> {
                with((data as TipsBlockView)) {
                    listener?.onCloseClick()
                }
            }
        }
    }
}
