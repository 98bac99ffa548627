/*
 * Forwards a local id and file URI to uploadProgress on the TelemedChatViewModel receiver and
 * returns its Flow of nullable ints unchanged, leaving collection to the caller.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.Flow

class TelemedChatFragmentChatAdapterClosure2x5(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Int, String, Flow<Int?>> {

    override fun invoke(localId: Int, fileUri: String): Flow<Int?> {
        val viewModel = receiver as TelemedChatViewModel
        return with(viewModel) {
            uploadProgress(localId, fileUri)
        }
    }
}
