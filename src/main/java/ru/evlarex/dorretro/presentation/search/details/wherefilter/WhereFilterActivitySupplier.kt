/*
 * Runs one activity-level action or lookup chosen by `kind`. Kind 0 requests fine and coarse
 * location permissions, and kinds 1 to 3 clear the first-load flag and/or reload the search. Kind
 * 4 resolves the start destination and kind 5 builds the Koin parameters for the view model from
 * intent extras. Any other kind returns a tab-select listener.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import android.Manifest
import androidx.core.content.IntentCompat
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo
import ru.dorretro.core.ui.contracts.WhereFilterContract
import ru.dorretro.core.ui.extensions.booleanExtraOrNull
import ru.dorretro.core.ui.extensions.intExtraOrNull

// One of several activity suppliers, selected by kind
class WhereFilterActivitySupplier(private val activity: WhereFilterActivity,
                      private val kind: Int) : () -> Any  { override operator fun invoke(): Any  { if (kind == 0) { val ss  = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION); activity.permissionLauncher.launch(ss) } else if (kind == 1) { activity.viewModel.isFirstLoad = false } else if (kind == 2) { activity.viewModel.isFirstLoad = false
// Kind 3 reloads without touching isFirstLoad, unlike kind 2.
activity.viewModel.reloadSearch() } else if (kind == 3) { activity.viewModel.reloadSearch() } else if (kind == 4) { val intent  = activity.intent
// API 33 and up use the typed serializable lookup; older versions read it untyped and `as?` turns
// a wrong type into null.
val dest: WhereFilterContract.StartDest? 
if (android.os.Build.VERSION.SDK_INT >= 33) { dest = IntentCompat.getSerializableExtra(intent, "key.start.dest", WhereFilterContract.StartDest::class.java) }
else { dest = intent.getSerializableExtra("key.start.dest") as? WhereFilterContract.StartDest } 
// A missing or unreadable start destination defaults to SEARCH.
return dest ?: WhereFilterContract.StartDest.SEARCH } else if (kind == 5) { val intent  = activity.intent
// The filters extra is mandatory; `!!` throws if it is absent.
val filters: AllFilters = IntentCompat.getParcelableExtra(intent, "key.all.filters", AllFilters::class.java)!!
val searchResult: SearchRequestInfo? = IntentCompat.getParcelableExtra(intent, "key.search.result", SearchRequestInfo::class.java)
val analyticsParams: AnalyticsSelectionFilterParams? = IntentCompat.getParcelableExtra(intent, "key.selection.analytics", AnalyticsSelectionFilterParams::class.java)
// The start destination comes from the activity's lazy value instead of being read from the intent
// again.
val startest: WhereFilterContract.StartDest  = activity.startDestLazy.value
val intentCityId: Int? = activity.intExtraOrNull("key.city.id")
val hasHigherEducation: Boolean? = intent.booleanExtraOrNull("key.has.higher.education")
// The bundled input is wrapped with parametersOf so it can be handed to Koin when the view model
// is created.
return parametersOf(WhereFilterViewModelInput(filters, searchResult, analyticsParams, startest, intentCityId, hasHigherEducation)) } else  { return WhereFilterActivityTabsSelectListenerClosure2x1(activity) }
// Kinds 0 to 3 fall through to here and return Unit.
return Unit } 

}
