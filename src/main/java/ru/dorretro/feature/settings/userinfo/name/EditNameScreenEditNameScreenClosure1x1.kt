/*
 * Wraps the view model's save action as a no-argument callback: invoking it flags the change as in
 * progress, validates the name field, and on success replaces any earlier save job with a new
 * collection of updateUserInfo in the view model's scope.
 */
package ru.dorretro.feature.settings.userinfo.name

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.user.model.NullableUserInfo

internal class EditNameScreenEditNameScreenClosure1x1(
    private val boundReceiver: EditNameViewModel,
) : () -> Unit {
    override fun invoke() = save()

    // Marks the name change as in progress and saves the name only when it passes validation
    fun save() {
        val viewModel = boundReceiver
        val state = viewModel.state
        val value = state.nameState.text.value
        state.isProcessingNameChange = true
        if (state.nameState.validate()) {
            // Cancelling the previous job means only the latest save request's emissions are
            // handled.
            viewModel.saveJob?.cancel()
            val userInfo = NullableUserInfo(name = value)
            viewModel.saveJob = viewModel.updateUserInfo(userInfo)
                .onEach(EditNameViewModelSaveClosure(viewModel, value))
                .launchIn(viewModel.viewModelScope)
        } else {
            // Without this reset the flag would stay set although no save was started.
            state.isProcessingNameChange = false
        }
    }
}
