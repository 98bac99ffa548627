/*
 * Coroutine body that hides the message-field keyboard, waits delayMillis, then opens
 * DoctorActivity on the telemed destination with a subscription-chat start flow.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.ui.utils.KeyboardUtils

class TelemedChatFragmentOnDoctorJoinedClickedInlinedOnHideKeyboardVtjQ1ooDefaultClosure(
    private val fragment: TelemedChatFragment,
    private val delayMillis: Long,
    private val hostFragment: TelemedChatFragment,
    private val requestCode: Int?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        KeyboardUtils.hide(fragment.binding!!.editMessage)
        // The pause sits between hiding the keyboard and starting the activity. The fragment's
        // binding must be non-null at the hide step or binding!! throws.
        delay(delayMillis)
        // requestCode may be null here and is passed through unchanged; the start flow is set on
        // the builder inside apply before build.
        DoctorActivity.start(
            hostFragment.requireContext(),
            this.requestCode,
            startFlow =
                StartFlowAnalyticsParams
                    .Builder()
                    .apply { startFlow = StartFlow.SUBSCRIPTION_CHAT }
                    .build(),
            patientStartDestination = PatientStartDestination.TELEMED,
        )
    }
}
