package ru.dorretro.pdf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin

internal class PdfStateDisposeClosure(
    private val state: PdfState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The job is cancelled and awaited before storage is cleared, so nothing writes into it
        // afterwards.
        state.processJob?.cancelAndJoin()
        state.pageProvider.fileStorage.clear()
    }
}
