/*
 * Receives the VK ID sign-in outcome for the login fragment. A failure is only logged. A success
 * builds a VK login request from the token and the user data. It then collects the login use case
 * in the view model scope, handing each emission to the view model's VK success handler.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import androidx.lifecycle.viewModelScope
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.evlarex.domain.auth.model.LoginRequest
import timber.log.Timber

class VkAuthCallback(private val fragment: AuthRequestOtpFragment) : VKID.AuthCallback {
  override fun onFail(fail: VKIDAuthFail) {
    Timber.d("onVkAuthFail: ${fail.description}")
  }
  override fun onAuth(accessToken: AccessToken) {
    val viewModel = fragment.viewModel
    Timber.d("onVkAuthSuccess")
    val user = accessToken.userData
    // Only one VK login request runs at a time
    viewModel.vkLoginJob?.cancel()
    val request = LoginRequest.Vk(accessToken.userID, accessToken.token, user.phone, user.email, null)
    // The job is stored on the view model so the next onAuth call can cancel it.
    viewModel.vkLoginJob = viewModel.loginUseCase(request)
      .onEach(AuthRequestOtpViewModelOnVkLoginSuccessClosure(viewModel))
      .launchIn(viewModel.viewModelScope)
  }
}
