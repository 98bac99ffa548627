/*
 * Each call to invoke builds one object for the search screen, picked by index. It builds the list
 * adapters, with click handlers and closures bound to the activity and its view model. It also
 * builds the Koin parameters read from the launching intent, or a start analytics event built from
 * the view model. Indexes 0 to 5 cast the held object to SearchActivity, and any other index casts
 * it to SearchViewModel. The caller must therefore pair each index with the matching object,
 * because a mismatch throws ClassCastException.
 */
package ru.evlarex.dorretro.presentation.search

import android.os.Build
import android.os.Parcelable
import androidx.core.content.IntentCompat
import java.io.Serializable
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MainSearchAnalytics
import ru.evlarex.domain.analytics.models.events.StartFlowMainSearch
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras
import ru.evlarex.dorretro.presentation.search.adapter.RecentDoctorsClinicsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchHistoryAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchLinkAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchPopularAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchRecommendationsAdapter

// Lazy initializers for the search screen; index selects what is created
class SearchActivityFactory(private val index: Int, private val activity: Any?) :
  Function0<Any?> {
  override fun invoke(): Any? {
    when (index) {
      0 ->
        with(activity as SearchActivity) {
          return SearchHistoryAdapter(
            SearchActivityHistoryAdapterClosure2x1(viewModel),
            SearchItemClickHandler(this, 5)
          )
        }
      1 ->
        with(activity as SearchActivity) {
          return RecentDoctorsClinicsAdapter(
            SearchItemClickHandler(this, 3),
            SearchItemClickHandler(this, 4),
            SearchActivityRecentDoctorsClinicsAdapterClosure2x3(viewModel)
          )
        }
      2 ->
        with(activity as SearchActivity) {
          // On API 33 and above the start flow is read through ClinicIntentExtras; older versions
          // read the start_flow extra directly.
          val startFlow: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            ClinicIntentExtras.getStartFlow(intent)
          } else {
            intent.getSerializableExtra("start_flow")
          }
          // A missing start flow falls back to StartFlowMainSearch.NONE, while an absent
          // popular_section extra is passed on as null.
          return parametersOf(
            startFlow ?: StartFlowMainSearch.NONE,
            IntentCompat.getParcelableExtra(intent, "popular_section", Parcelable::class.java)
          )
        }
      3 ->
        with(activity as SearchActivity) {
          return SearchPopularAdapter(SearchItemClickHandler(this, 2))
        }
      4 ->
        with(activity as SearchActivity) {
          return SearchRecommendationsAdapter(SearchItemClickHandler(this, 0))
        }
      5 ->
        with(activity as SearchActivity) {
          return SearchLinkAdapter(SearchItemClickHandler(this, 1))
        }
      else ->
        with(activity as SearchViewModel) {
          val startFlow = this.startFlow
          val blocksConfiguration = getBlocksConfiguration()
          // The event is named header_click_search when the view model has a section, otherwise
          // main_search; start_flow is null when the view model has no start flow.
          return Event(
            MainSearchAnalytics(
              if (hasSection) "header_click_search" else "main_search",
              mapOf(
                "flow" to "search",
                "eventaction" to "start",
                "start_flow" to startFlow?.value,
                "blocks_configuration" to blocksConfiguration.toString()
              )
            )
          )
        }
    }
  }
}
