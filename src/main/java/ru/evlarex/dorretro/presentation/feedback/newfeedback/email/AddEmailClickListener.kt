/*
 * Click handler shared by both buttons of the e-mail step, with the action number choosing the
 * behaviour. It reads the fragment's binding, view model and navigation callback at click time,
 * not when it is built.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import android.view.View
import ru.dorretro.core.ui.utils.KeyboardUtils

// action 0 hides the keyboard and sends the e-mail, any other value moves on without it
internal class AddEmailClickListener(
    private val fragment: AddEmailForFeedbackFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                KeyboardUtils.hideKeyboard(
                    fragment.requireActivity(),
                    fragment.inputBinding.emailInput.windowToken
                )
                fragment.viewModel.validateAndSend()
            }

            else -> {
                // Finishing passes on the same SentFeedbackParams the view model was built with,
                // so this path adds no e-mail to them.
                fragment.navigationCallback.onEmailStepFinished(fragment.viewModel.sentFeedbackParams)
            }
        }
    }
}
