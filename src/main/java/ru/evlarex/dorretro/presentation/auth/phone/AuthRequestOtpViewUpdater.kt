/*
 * Applies observed view-model values to the request-OTP fragment's views, with the branch number
 * choosing the target: content state, button loading, phone error, phone mask, or button text.
 * Each branch reads binding with !!, so it must run only while the fragment's view exists;
 * otherwise it throws.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.fragment.app.FragmentManager
import ru.evlarex.domain.auth.model.PhoneMask
import ru.dorretro.core.ui.model.ContentState

class AuthRequestOtpViewUpdater(private val fragment: AuthRequestOtpFragment, private val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val state = value as ContentState
                val binding = fragment.binding!!
                binding.contentStateView.currentState = state
            }
            1 -> {
                val isLoading = value as Boolean
                val binding = fragment.binding!!
                binding.requestCodeButton.setLoading(isLoading)
            }
            2 -> {
                // The value may be null, and it is passed unchanged to setError.
                val error = value as String?
                val manager: FragmentManager = fragment.childFragmentManager
                // Close an open bottom sheet before showing the phone error
                AuthRequestOtpFragment.findMobileIdBottomSheet(manager)?.dismiss()
                val binding = fragment.binding!!
                binding.phoneInput.setError(error)
            }
            3 -> {
                val mask = value as PhoneMask
                val binding = fragment.binding!!
                binding.phoneInput.setPhoneMask(mask)
            }
            else -> {
                // Every branch above 3 lands here and sets the button text; a null value goes
                // straight to the button.
                val text = value as String?
                val binding = fragment.binding!!
                binding.requestCodeButton.text = text
            }
        }
    }
}
