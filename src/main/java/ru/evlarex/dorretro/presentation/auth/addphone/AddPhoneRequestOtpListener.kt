/*
 * Callbacks the host activity implements to receive cancel, phone errors, code results and
 * duplicate-number errors.
 */
package ru.evlarex.dorretro.presentation.auth.addphone

import ru.evlarex.domain.common.model.OtpResult
import ru.dorretro.core.ui.model.PhoneAlreadyExistError

interface AddPhoneRequestOtpListener {
    fun onCancel()

    fun onPhoneError(error: String)

    fun onOtpResult(otpResult: OtpResult)

    fun onPhoneAlreadyExist(error: PhoneAlreadyExistError)
}
