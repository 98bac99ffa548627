/*
 * Coroutine body that hides the keyboard for the message field, waits delayMillis, then starts
 * DoctorActivity with the given request code, a subscription-chat start flow and the telemed
 * destination.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentInitViewLambdaLambdaLambdaInlinedOnHideKeyboardVtjQ1ooDefaultClosure39x31x30x1(
    private val fragment: TelemedChatFragment,
    private val delayMillis: Long,
    private val hostFragment: TelemedChatFragment,
    private val requestCode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // binding!! throws when the fragment's binding is null, so this must run while the view
        // exists.
        KeyboardUtils.hide(fragment.binding!!.editMessage)
        delay(delayMillis)
        // The context comes from hostFragment after the delay; requireContext throws if the host
        // has been detached by then.
        DoctorActivity.start(
            hostFragment.requireContext(),
            requestCode,
            analyticsParams =
                StartFlowAnalyticsParams
                    .Builder()
                    .setStartFlow(StartFlow.SUBSCRIPTION_CHAT)
                    .build(),
            destination = PatientStartDestination.TELEMED,
        )
    }
}
