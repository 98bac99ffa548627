package ru.dorretro.pdf

import kotlinx.coroutines.CoroutineScope

internal class PdfStateDisposeClosure(
    private val state: PdfState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Storage is cleared before the job is cancelled, so a still-running job may briefly write
        // into it.
        state.pageProvider.fileStorage.clear()
        state.processJob?.cancel()
    }
}
