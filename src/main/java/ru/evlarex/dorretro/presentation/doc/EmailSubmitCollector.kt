/*
 * Turns each result of the user-info update into view-model state. On success it logs a save
 * analytics event and posts the submitted email as a success event. On failure it shows the
 * server's message on the email field when a ValidationException carries a DocumentEmailError with
 * non-blank text; otherwise it sends the exception message to errorEvent. The loading flag is
 * cleared after every emitted value.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.data.net.common.exceptions.ValidationException
import ru.evlarex.data.net.common.model.DocumentEmailError
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.AddProfileInformationAnalytics

internal class EmailSubmitCollector(
    private val viewModel: AddEmailDocumentsViewModel,
    private val email: String,
    private val scope: CoroutineScope,
) : FlowCollector<Result<Unit>> {

    override suspend fun emit(value: Result<Unit>) {
        value.onSuccess {
            viewModel.analyticsLogger.logEvent(
                AddProfileInformationAnalytics(
                    mapOf(
                        "eventaction" to "save",
                        "eventlabel" to "email",
                        "flow" to "my_docs",
                    ),
                ),
            )
            // postValue hands the value to the main thread, unlike the direct value assignments in
            // the failure branch.
            viewModel.successEvent.postValue(Event(email))
        }
        value.onFailure { error ->
            if (error is ValidationException) {
                val errors = error.errors as? DocumentEmailError
                // Example: a payload of another type, or an emailMessage of "  ", falls back to
                // the general error event built from the exception message.
                if (errors != null && errors.emailMessage.isNotBlank()) {
                    viewModel.emailField.onErrorChange(errors.emailMessage)
                } else {
                    viewModel.errorEvent.value = Event(error.message ?: "")
                }
            } else {
                viewModel.errorEvent.value = Event(error.message ?: "")
            }
        }
        viewModel.isLoading.value = false
    }
}
