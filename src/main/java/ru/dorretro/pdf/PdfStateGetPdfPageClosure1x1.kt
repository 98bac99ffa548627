/*
 * Serves as the LaunchedEffect body in getPdfPage. It builds a Coil request for the provider's
 * page file and writes it into that composable's remembered state, and a key change restarts it.
 */
package ru.dorretro.pdf

import android.content.Context
import androidx.compose.runtime.MutableState
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

internal class PdfStateGetPdfPageClosure1x1(
    private val imageRequestState: MutableState<ImageRequest?>,
    private val context: Context,
    private val state: PdfState,
    private val pageIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = ImageRequest.Builder(context)
            .data(state.pageProvider.getPdfPageFileInternal(pageIndex))
            .build()
        // This write recomposes getPdfPage's caller with the new request.
        imageRequestState.value = request
    }
}
