package ru.evlarex.dorretro.presentation.publicprofile

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import ru.dorretro.feature.feedback.edit.EditFeedbackContractParams
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.response.details.responsedetails.model.ResponseUiModel
import ru.dorretro.core.ui.extensions.showSnackbar

/**
 * Merged one-argument lambda: [kind] picks the action and [a], [b] are its captured values.
 *
 * Kind 2 is the response details' edit action (a = ResponseDetailsFlowStateImpl, b = the edit
 * feedback launcher of ResponseDetailsFlow): invoked with the response to edit, it opens the edit
 * screen for it from the response card, with no new text; the result comes back through
 * ActionDispatcher(18, state). Kind 10 is the telemed doctors' errors (a = TelemedDoctorsFragment,
 * b = its view model): an error not yet handled shows its message in a snackbar over the list.
 * Kind 13 is the telemed patient form's send errors (a = PatientFormMainInfoFragment, b = its view
 * model): a message not yet handled shows in a snackbar over the form. Kinds 11 and 18 (the
 * doctors' banner effect and the stories row) are not written yet; 10 and 13 are handed to
 * LiveData.observe, hence the [Observer] side, which runs the same action.
 */
class PublicProfileLambda(
    private val kind: Int,
    private val a: Any?,
    private val b: Any?,
) : (Any?) -> Any?, Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                val response = value as ResponseUiModel
                @Suppress("UNCHECKED_CAST")
                val launcher = b as ManagedActivityResultLauncher<EditFeedbackContractParams, *>
                launcher.launch(EditFeedbackContractParams(response.id, StartFlow.RESPONSE_CARD, null))
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val error = (value as Event<Throwable>).getContentIfNotHandled()
                val fragment = a as Fragment
                fragment.showSnackbar(error?.message, fragment.view)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val message = (value as Event<String>).getContentIfNotHandled()
                val fragment = a as Fragment
                fragment.showSnackbar(message, fragment.view)
            }
        }
        return Unit
    }
}
