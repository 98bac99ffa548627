/*
 * Starts VK ID sign-in from a coroutine. It first logs a click event labelled vk, then calls
 * authorize with default parameters and a VkAuthCallback bound to the fragment, which handles the
 * result.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import com.vk.id.VKID
import com.vk.id.auth.VKIDAuthParams
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.models.events.LoginAnalytics

internal class AuthRequestOtpFragmentInitViewsClosure1x5x1(
  private val fragment: AuthRequestOtpFragment,
  private val vkid: VKID,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    mapOf("eventaction" to "click", "eventlabel" to "vk").run(::LoginAnalytics).run(fragment.viewModel.analyticsLogger::logEvent)
    vkid.authorize(fragment.run(::VkAuthCallback), VKIDAuthParams.Builder().build())
  }
}
