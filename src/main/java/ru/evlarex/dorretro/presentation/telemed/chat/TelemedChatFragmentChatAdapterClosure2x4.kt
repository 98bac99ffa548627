/*
 * Handles a doctor click by id. It logs a SubscriptionChatAnalytics event built from the view
 * model's chat and operator data, then launches a coroutine in the fragment's lifecycleScope with
 * the fragment, the value 200L and the doctor id.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.lifecycleScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.models.events.SubscriptionChatAnalytics
import ru.evlarex.domain.telemed.model.toRoleKey

class TelemedChatFragmentChatAdapterClosure2x4(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Int?, Any?> {

    override fun invoke(doctorId: Int?): Any? {
        val fragment = receiver as TelemedChatFragment
        // A null id returns Unit before any logging or launch.
        if (doctorId == null) return Unit
        with(fragment) {
            val chatUuid = viewModel.chatId
            // currentOperator() is read twice. A null operator or speciality puts a null value
            // into the map, and toRoleKey is called on a possibly null role.
            val specialityName = viewModel.currentOperator()?.speciality?.name
            val chatType = viewModel.currentOperator()?.role.toRoleKey()
            viewModel.analyticsLogger.logEvent(
                SubscriptionChatAnalytics(
                    mapOf(
                        "eventaction" to "doctor_click",
                        "eventlabel" to "chat",
                        "chat_id" to chatUuid,
                        "speciality_name" to specialityName,
                        "chat_type" to chatType,
                        "navigator_subsection" to viewModel.navigatorSubsection,
                        "doctor_id" to doctorId,
                    ),
                ),
            )
            // The coroutine belongs to lifecycleScope, so it is cancelled when the fragment's
            // lifecycle is destroyed.
            lifecycleScope.launch(
                block = TelemedChatFragmentOnDoctorJoinedClickedInlinedOnHideKeyboardVtjQ1ooDefaultClosure(
                    fragment,
                    200L,
                    fragment,
                    doctorId,
                ),
            )
        }
        return Unit
    }
}
