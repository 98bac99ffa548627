/*
 * Routes captcha-screen values by the kind number fixed at construction. Kind 0 shows a
 * ContentState, kind 1 reloads the web view, and any other kind passes a captcha token to the
 * listener.
 */
package ru.evlarex.dorretro.presentation.auth.phone

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.ui.model.ContentState

class CaptchaCallbacks(private val fragment: AuthCaptchaFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val state = param as ContentState
                // fragment.binding must be non-null when this runs, or the !! throws.
                val binding = fragment.binding!!
                binding.contentStateView.setCurrentState(state)
            }
            1 -> {
                if ((param as Event<*>).getContentIfNotHandled() as Unit? != null) {
                    val binding = fragment.binding!!
                    binding.webView.reload()
                }
            }
            else -> {
                // A null content or a null token does nothing, so the listener is called at most
                // once per event.
                val getContentIfNotHandled = (param as Event<*>).getContentIfNotHandled() as CaptchaToken?
                val token = getContentIfNotHandled?.component1()
                if (token != null) {
                    val listener = fragment.args.value as AuthCaptchaListener
                    listener.onTokenReceived(token)
                }
            }
        }
    }

}
