/*
 * Coroutine block that builds a FileSaveResult and discards it without storing or returning it.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.doc.model.FileSaveResult

class DocumentsViewModelDownloadFileOrCacheClosure3x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FileSaveResult(null, null)
        // Always ends with an exception.
        throw NullPointerException()
    }
}
