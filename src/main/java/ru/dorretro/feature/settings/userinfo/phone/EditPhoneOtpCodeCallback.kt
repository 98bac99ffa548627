/*
 * Passes the OTP code string delivered as an activity result into the view model's OTP input
 * state.
 */
package ru.dorretro.feature.settings.userinfo.phone

import androidx.activity.result.ActivityResultCallback

internal class EditPhoneOtpCodeCallback(
    private val fragment: EditPhoneOtpFragment
) : ActivityResultCallback<String> {
    override fun onActivityResult(code: String) {
        fragment.viewModel.otpInputState.setCode(code)
    }
}
