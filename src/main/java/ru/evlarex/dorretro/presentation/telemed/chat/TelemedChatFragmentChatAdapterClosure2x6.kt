/*
 * Stops an upload on the TelemedChatViewModel receiver. The job stored for the file URI is removed
 * and cancelled, then deleteUpload for the local id runs in viewModelScope.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.launchIn

class TelemedChatFragmentChatAdapterClosure2x6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Int, String, Unit> {

    override fun invoke(localId: Int, fileUri: String) {
        val viewModel = receiver as TelemedChatViewModel
        with(viewModel) {
            // If no job is stored for the URI, remove gives null, cancel is skipped, and the
            // deletion still runs.
            uploadJobs.remove(fileUri)?.cancel()
            deleteUpload(localId).launchIn(viewModelScope)
        }
    }
}
