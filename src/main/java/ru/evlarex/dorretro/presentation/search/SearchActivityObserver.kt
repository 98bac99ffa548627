/*
 * Applies each observed value to the search screen, with the index fixing how the value is cast
 * and where it goes. State and visibility values toggle views, list values go to the matching
 * adapter, and section lists rebuild the tabs. Index 5 handles a back press, and any other index
 * shows an error. The casts fail or misbehave if an instance is registered for a source of another
 * type.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.MainSearchAnalytics
import ru.evlarex.domain.search.model.SearchSection
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.KeyboardUtils
import timber.log.Timber

// Shared observer for the search screen; index selects which value it handles
class SearchActivityObserver(private val activity: SearchActivity, private val index: Int) :
  Function1<Any?, Unit> {
  override fun invoke(event: Any?) {
    when (index) {
      0 ->
        with(activity) {
          val state = event as ContentState
          binding.viewState.currentState = state
          binding.tabLayout.isVisible = state.isContent
          // Categories stay visible for the empty state as well, while the tab row needs content.
          binding.composeCategories.isVisible = state.isContentOrEmpty()
        }
      1 ->
        with(activity) {
          val visible = event as Boolean
          binding.viewState.isVisible = visible
          // isInvisible keeps the list's layout space while the state view is shown.
          binding.recyclerView.isInvisible = visible
        }
      2 ->
        with(activity) { historyAdapter.submitList(event as List<Nothing>?) }
      3 ->
        with(activity) {
          recentDoctorsClinicsAdapter.submitList(event as List<Nothing>?)
        }
      4 ->
        with(activity) { popularAdapter.submitList(event as List<Nothing>?) }
      5 ->
        // Back press: log the cancelled search, then close the screen
        with(activity) {
          val model = viewModel
          // The cancel event is logged only when a query exists; with a null query the keyboard is
          // still hidden and the screen still closed.
          model.queryFlow.value?.trim()?.let { searchInfoInput ->
            val sectionCounters = model.getSectionCounters()
            val blocksConfiguration = model.getBlocksConfiguration()
            val analytics = MainSearchAnalytics(
              if (model.hasSection) "header_click_search" else "main_search",
              mapOf(
                "flow" to "search",
                "eventaction" to "cancel",
                "popular_list" to false,
                "history_list" to false,
                "search_info_input" to searchInfoInput,
                "blocks_configuration" to blocksConfiguration.toString(),
                *sectionCounters.toTypedArray()
              )
            )
            model.analyticsLogger.logEvent(analytics)
            // With the query reset, a second pass through this branch logs nothing.
            model.queryFlow.value = null
          }
          KeyboardUtils.hideKeyboard(this, null)
          finish()
        }
      6 ->
        with(activity) {
          recommendationsAdapter.submitList(event as List<Nothing>?)
        }
      7 ->
        with(activity) {
          linkAdapter.submitList(event as List<Nothing>?)
        }
      8 ->
        with(activity) {
          val sections = event as List<SearchSection>
          // The old mediator is detached before the items change, and a new one is attached over
          // the new sections so tab titles match the pages.
          tabLayoutMediator?.detach()
          sectionsAdapter.items.clear()
          sectionsAdapter.items.addAll(sections)
          // The whole item list is replaced, so every page is rebound.
          sectionsAdapter.notifyDataSetChanged()
          tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager,
              SearchSectionTabConfigurator(sections))
              .also { it.attach() }
          // An empty section list hides the tab row.
          binding.tabLayout.isVisible = sections.isNotEmpty()
        }
      else ->
        with(activity) {
          (event as Event<Throwable>).getContentIfNotHandled()?.let {
            // The error's message goes to a snackbar, and the throwable is logged at debug level.
            showSnackbar(it.message)
            Timber.d(it)
          }
        }
    }
  }
}
