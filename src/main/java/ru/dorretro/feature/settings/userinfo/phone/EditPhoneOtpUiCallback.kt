/*
 * Applies one observed value to EditPhoneOtpFragment, chosen by the constructor index: description
 * text, resend-versus-timer visibility, timer text, an entered code, or otherwise a snackbar
 * message.
 */
package ru.dorretro.feature.settings.userinfo.phone

import androidx.core.view.isVisible
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.utils.KeyboardUtils

class EditPhoneOtpUiCallback(
    private val fragment: EditPhoneOtpFragment,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> fragment.binding!!.textDescription.text = value as String?
            1 -> {
                val isResendActive = value as Boolean?
                val binding = fragment.binding!!
                // Only one of the resend link and the timer layout is visible at a time, and a
                // null value throws.
                binding.textResendCode.isVisible = isResendActive!!
                binding.layoutResendOtpTimer.isVisible = !isResendActive
            }
            2 -> fragment.binding!!.textTimer.text = value as String?
            3 -> {
                val otp = value as String?
                KeyboardUtils.hideKeyboard(fragment.requireActivity(), null)
                val listener = fragment.listener
                listener.onOtpEntered(otp!!)
            }
            else -> {
                fragment.showSnackbar(
                    value as String?,
                    fragment.view
                )
            }
        }
    }
}
