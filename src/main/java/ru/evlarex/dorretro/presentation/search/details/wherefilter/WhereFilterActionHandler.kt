/*
 * Applies one activity-level reaction to a value pushed from outside, with `kind` choosing which
 * one. Kind 0 sets section visibility from a content state. Kind 1 enables the apply button, kind
 * 2 refreshes tags, kind 3 picks a tab and kind 4 shows an error. Any other kind handles a back
 * press.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import android.view.View
import androidx.activity.OnBackPressedCallback
import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.dorretro.presentation.search.details.wherefilter.model.WhereTabState
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState

// One of several activity callbacks, selected by kind
class WhereFilterActionHandler(private val activity: WhereFilterActivity,
                      private val kind: Int) : (Any?) -> Unit { override operator fun invoke(value: Any?): Unit { if (kind == 0) { val triple = value as Triple<ContentState, Boolean, Boolean>?; if (triple != null) { val (contentState, hidePager, showApply) = triple; activity.binding.layoutTabs.visibility = if (contentState.isError) View.GONE else View.VISIBLE 
// INVISIBLE rather than GONE keeps the pager's layout space while it is hidden, either on error or
// when hidePager is set.
activity.binding.viewPager.visibility = if (contentState.isError || hidePager) View.INVISIBLE else View.VISIBLE 
// The apply button needs both showApply and a non-error state.
activity.binding.btnApply.visibility = if (showApply && !contentState.isError) View.VISIBLE else View.GONE 
activity.binding.progressBar.visibility = if (contentState.isLoading) View.VISIBLE else View.GONE 
// Kind 1 expects a non-null Boolean; a null or other type makes the cast throw.
activity.binding.errorLayout.visibility = if (contentState.isError) View.VISIBLE else View.GONE } } else if (kind == 1) { val enabled  = value as Boolean 
activity.binding.btnApply.setEnabled(enabled) } else if (kind == 2) { val tags  = value as List<*>; activity.tagsAdapter.submitList(tags) 
// The app bar collapses only when the pager currently shows the map page.
if (activity.binding.viewPager.currentItem == WhereFilterType.MAP.ordinal) { activity.binding.appBar.setExpanded(false) } } else if (kind == 3) { val tabState = value as WhereTabState; val hasStations  = tabState.hasMetroStations
val hasDistricts = tabState.hasCityDistricts
// A tab is switched only when exactly one kind of data exists; with both or neither the current
// tab is kept.
if (hasStations && !hasDistricts) { activity.binding.layoutTabs.getTabAt(WhereFilterType.STATION.ordinal)?.select() } else if (hasDistricts && !hasStations) { activity.binding.layoutTabs.getTabAt(WhereFilterType.DISTRICT.ordinal)?.select() } }
else if (kind == 4) { val error  = value as Throwable 
// Kinds 5 and above all take the back-press path, which casts the value to OnBackPressedCallback.
activity.showSnackbar(error.message ?: "") } else  { val callback  = value as OnBackPressedCallback
// The analytics event is sent only when the screen was opened from search, but the activity
// finishes either way.
if (activity.viewModel.startDest == WhereFilterContract.StartDest.SEARCH) { activity.viewModel.analyticsLogger.track(BackClickAnalytics(mapOf("eventlabel" to "selection_filter_place"))) }; activity.finish() } }

}
