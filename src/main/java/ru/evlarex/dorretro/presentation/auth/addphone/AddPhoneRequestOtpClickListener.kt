/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 hides the keyboard and validates the
 * phone field. If it is valid, it builds a flow from the view model's captcha-check use case for
 * the digits-only number, adds a start action and a per-item action, and collects the flow in the
 * view model's scope. Any other kind forwards the click to the host listener as a cancel.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt_EmittersOnStartInlinedUnsafeFlowClosure
import kotlinx.coroutines.flow.FlowKt_TransformOnEachInlinedUnsafeTransformClosure
import kotlinx.coroutines.flow.launchIn
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.utils.KeyboardUtils

class AddPhoneRequestOtpClickListener(
    private val fragment: AddPhoneRequestOtpFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The binding is force-unwrapped, so this throws if the fragment's view has
                // already been destroyed.
                KeyboardUtils.hideKeyboard(fragment.requireActivity(), fragment.binding!!.phoneInput.windowToken)
                val viewModel = fragment.viewModel
                val phoneFieldState = viewModel.phoneFieldState
                // Invalid input ends the click here, so no flow is started.
                if (phoneFieldState.validate()) {
                    val digitsOnly = (phoneFieldState.text.value as String).digitsOnly()
                    val smsCodeFlow: Flow<*> = viewModel.shouldUseCaptchaUseCase(digitsOnly)
                    val startAction = AddPhoneRequestOtpViewModelRequestSmsCodeClosure(viewModel)
                    val startedFlow = FlowKt_EmittersOnStartInlinedUnsafeFlowClosure(startAction, smsCodeFlow)
                    val eachAction = AddPhoneRequestOtpViewModelRequestSmsCodeClosure2(viewModel, digitsOnly)
                    // launchIn ties collection to viewModelScope, so it is cancelled when the view
                    // model is cleared; the returned Job is not kept.
                    FlowKt_TransformOnEachInlinedUnsafeTransformClosure(eachAction, startedFlow)
                        .launchIn(viewModel.viewModelScope)
                }
            }

            else -> (fragment.lazyHost.value as AddPhoneRequestOtpListener).onCancel()
        }
    }

}
