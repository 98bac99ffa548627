/*
 * Handles clicks for two screens, and id picks which one. For id 0 the reference must be an
 * AppointmentsFragment: the click logs a search-button event tagged with all AnalyticsSystemType
 * entries, then opens search in the my-bookings flow. For any other id the reference must be an
 * AppointmentsTabFragment, and the click goes back through its activity's back dispatcher. Nothing
 * happens when that fragment has no activity.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.view.View
import androidx.fragment.app.Fragment
import ru.evlarex.domain.analytics.models.events.SearchButtonAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.domain.analytics.systems.AnalyticsSystemType
import ru.evlarex.dorretro.presentation.search.SearchActivity

// Click handlers; id selects which one this instance runs.
public class AppointmentsClickListener(
  val id: Int,
  val reference: Fragment) : View.OnClickListener {
  public override fun onClick(view: View) {
     when(id) {
       0 -> {
         val fragment = reference as AppointmentsFragment
         val viewModel = fragment.viewModel
         viewModel.analyticsLogger.logEvent(SearchButtonAnalytics("search_button", AnalyticsSystemType.entries,
             mapOf(Pair("eventaction", "click"), Pair("eventlabel", "bookings"))))
         SearchActivity.start(fragment.requireContext(),
             StartFlowMainSearch.MY_BOOKINGS, null)
       }
       else -> {
         ((reference as AppointmentsTabFragment).activity)?.onBackPressedDispatcher?.onBackPressed()
       }
     }

  }
}
