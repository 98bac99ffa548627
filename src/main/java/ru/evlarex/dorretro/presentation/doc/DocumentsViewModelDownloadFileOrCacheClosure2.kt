/*
 * Suspend block that, whenever invoked in a coroutine scope, throws NullPointerException.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope

class DocumentsViewModelDownloadFileOrCacheClosure2 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw NullPointerException()
    }
}
