/*
 * Second error handler for the symptomator-data flow: on any throwable it resets the view model's
 * shared symptomatorId to null and reports nothing itself.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile

internal class NavigatorViewModelGetSymptomatorDataClosure4(private val viewModel: NavigatorViewModel) :
    suspend (FlowCollector<SymptomatorProfile?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorProfile?>, throwable: Throwable) {
        viewModel.symptomatorId.value = null
    }
}
