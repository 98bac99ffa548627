/*
 * One function object whose branch is fixed by kind. Kinds 0 and 1 combine a new selection set
 * with the view model's current other selection and feed the result to a MediatorLiveData; other
 * kinds render an error. Value and target are cast unchecked, so each kind needs matching types,
 * or a ClassCastException follows.
 */
package ru.evlarex.dorretro.presentation.search.details.wherefilter

import androidx.lifecycle.MediatorLiveData
import ru.evlarex.domain.Event
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Kinds 0 and 1 merge the selected stations and districts into the mediator,
 * any other kind shows an error event on the activity's error layout.
 */
class WhereFilterCallback(
    private val target: Any?,
    private val model: WhereFilterViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val districts = value as Set<*>
                // Stations come from the view model, and a null value is read as empty. Both
                // branches pass stations first and districts second.
                val list = WhereFilterViewModel.mergeSelections(model.selectedStations.value ?: emptySet(), districts)
                (target as MediatorLiveData<Any?>).l(list)
            }
            1 -> {
                val stations = value as Set<*>
                val list = WhereFilterViewModel.mergeSelections(stations, model.selectedDistricts.value ?: emptySet())
                (target as MediatorLiveData<Any?>).l(list)
            }
            else -> {
                val event = value as Event
                val activity = target as WhereFilterActivity
                // Both closures carry the model as receiver and name its refresh method.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    activity.binding.errorLayout,
                    event,
                    WhereFilterActivityObserveViewModelClosure1x3x1(
                        0, model, WhereFilterViewModel::class.java, "refresh", "refresh()V", 0
                    ),
                    WhereFilterActivityObserveViewModelClosure1x3x2(
                        0, model, WhereFilterViewModel::class.java, "refresh", "refresh()V", 0
                    ),
                    WhereFilterActionHandler(activity, 4),
                    12
                )
            }
        }
    }
}
