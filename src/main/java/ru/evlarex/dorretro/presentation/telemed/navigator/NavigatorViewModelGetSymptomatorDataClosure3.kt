/*
 * Error handler for the symptomator-data flow, called with the collector and the thrown error. It
 * turns the throwable into a readable message using UniversalErrorHandler and the view model's
 * application context, then publishes that message on categoryState.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.dorretro.core.ui.extensions.application
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.utils.UniversalErrorHandler

internal class NavigatorViewModelGetSymptomatorDataClosure3(private val viewModel: NavigatorViewModel) :
    suspend (FlowCollector<SymptomatorProfile?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SymptomatorProfile?>, throwable: Throwable) {
        val errorMessage = UniversalErrorHandler.getErrorMessage(
            throwable,
            viewModel.application
        )
        // Overwrites whatever categoryState held before; the message string is wrapped in
        // UiText.Text unchanged.
        viewModel.categoryState.value = UiEvent(UiText.Text(errorMessage))
    }
}
