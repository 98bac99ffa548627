/*
 * Bound to a ResponseDetailsViewModel, this function reference toggles the like on the current
 * response. It cancels any earlier like job and asks the toggle-like use case for a flow keyed by
 * the response id. It then attaches the view model's handler to each emission and collects the
 * flow in viewModelScope.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure
import kotlinx.coroutines.flow.launchIn

internal class ResponseDetailsScreenResponseDetailsScreenClosure1x1(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        toggleLike()
        return Unit
    }

    fun toggleLike() {
        val viewModel = receiver as ResponseDetailsViewModel
        // Cancel a previous request before starting a new one
        viewModel.toggleLikeJob?.cancel(null)
        val responseId = viewModel.state.current().responseId
        val flow = viewModel.toggleLikeUseCase(responseId)
        val action = ResponseDetailsViewModelToggleLikeClosure(viewModel)
        // Storing the job lets the next tap cancel this collection.
        viewModel.toggleLikeJob =
            FlowKt_TransformOnEachInlinedUnsafeTransformClosure(action, flow).launchIn(viewModel.viewModelScope)
    }
}
