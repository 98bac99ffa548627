/*
 * Maps a VK sign-in result to one UI event: Authorized with byThirdParty true on success, or
 * ThirdPartyAuthError with a message on failure.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import ru.evlarex.data.net.common.exceptions.ApiException
import ru.evlarex.domain.auth.model.LoginResult
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.extensions.getStringRes

internal class AuthRequestOtpViewModelOnVkLoginSuccessClosure(
    private val viewModel: AuthRequestOtpViewModel
) : suspend (Result<LoginResult>) -> Unit {

    override suspend fun invoke(result: Result<LoginResult>) {
        result.onSuccess {
            // A VK sign-in is third-party, which leads on to the referrer check; the Mobile ID
            // login passes false.
            viewModel.emit(AuthRequestOtpEvent.Authorized(byThirdParty = true))
        }
        result.onFailure {
            // Only an ApiException's text is used; any other error, or a blank message, falls back
            // to the request_failed string.
            val message = (it as? ApiException)?.message.orEmpty()
            val errorMessageStr = message.ifBlank { viewModel.getStringRes(R.string.request_failed) }
            viewModel.emit(AuthRequestOtpEvent.ThirdPartyAuthError(errorMessageStr))
        }
    }
}
