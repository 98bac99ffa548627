/*
 * Runs the viewer's document pipeline. reloadPdf skips unchanged input, and processPdf runs the
 * page provider on an IO scope, then publishes the page count or the error into Compose state.
 * getPdfPage builds a page's image request again whenever the count changes. dispose cancels the
 * work and clears the stored files. Only one processing job is kept, since each processPdf call
 * cancels the one before it.
 */
package ru.dorretro.pdf

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import coil3.request.ImageRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import ru.dorretro.pdf.render.PdfPageRenderStrategy
import ru.dorretro.pdf.storage.FileStorage
import ru.dorretro.pdf.storage.PdfDefaultCacheDirProvider
import ru.dorretro.pdf.storage.PdfPageProvider
import timber.log.Timber

@Stable
public class PdfState internal constructor(context: Context, saveDirProvider: PdfDefaultCacheDirProvider) {
    internal val pageProvider: PdfPageProvider = PdfPageProvider(
        fileStorage = FileStorage(context = context, saveDirectoryProvider = saveDirProvider),
    )

    /**
     * SupervisorJob keeps one failed child, such as a failed clear, from cancelling the scope, so
     * later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Kept so the next processPdf or dispose can cancel the running work.
     */
    internal var processJob: Job? = null

    /**
     * Reset to null by dispose, so the same file passes reloadPdf's check and is processed again
     * afterwards.
     */
    @VisibleForTesting
    internal var lastFile: PdfInput.File? = null

    /**
     * Holds the lazy default until reloadPdf stores the caller's config; processPdf reads it
     * rather than taking a parameter.
     */
    internal val configState: MutableState<PdfConfig> =
        mutableStateOf(PdfConfig(renderStrategy = PdfPageRenderStrategy.RenderLazily))
    /**
     * Set to null at the start of each processPdf and filled in by its catch block.
     */
    internal val errorState: MutableState<Throwable?> = mutableStateOf(null)

    /**
     * What the view reads: the page count of the processed document, null until it is known.
     */
    internal val state: PdfDocumentState = PdfDocumentState()

    /**
     * Called on every recomposition of the view; processes the input again only when the input or
     * the config changed.
     */
    internal fun reloadPdf(input: PdfInput.File, config: PdfConfig) {
        // Both must match to skip; the same file with a new quality still goes on to reprocess.
        if (input == lastFile && config == configState.value) return
        // Stored before processing because processPdf's flow reads the config from configState.
        configState.value = config
        lastFile = input
        processPdf(input)
    }

    /**
     * Clears the stored files and stops processing when the view leaves the composition.
     */
    internal fun dispose() {
        lastFile = null
        // Returns readers of the count to the unknown state straight away, on the calling thread.
        state.pagesCount = null
        // Clearing runs on the IO scope because it must first wait for the job to end.
        scope.launch(block = PdfStateDisposeClosure(this))
    }

    /**
     * The image request of one page; null until the page file is there.
     */
    @Composable
    internal fun getPdfPage(pageIndex: Int): ImageRequest? {
        val context = LocalContext.current
        val imageRequestState = remember(pageIndex) { mutableStateOf<ImageRequest?>(null) }
        // Keyed on pagesCount as well, so the request is built again once processing publishes a
        // count.
        LaunchedEffect(pageIndex, state.pagesCount, block = PdfStateGetPdfPageClosure1x1(imageRequestState, context, this, pageIndex))
        return imageRequestState.value
    }

    public fun processPdf(file: PdfInput.File) {
        errorState.value = null
        // Only the newest input's run is kept going.
        processJob?.cancel()
        processJob = flow {
            // Read when the flow is collected on the IO scope, so it reflects configState at that
            // moment.
            val strategy = configState.value.renderStrategy
            pageProvider.process(
                pdf = file,
                width = configState.value.quality.value,
                strategy = strategy,
            )
            // Set only after process returns, so a count appears only for a fully processed
            // document.
            state.pagesCount = pageProvider.pageCount
            emit(Unit)
        }
            .catch {
                // Any exception from processing is logged and stored, and pagesCount keeps its
                // previous value.
                Timber.e(it, it.message)
                errorState.value = it
            }
            .launchIn(scope)
    }
}

@Stable
internal class PdfDocumentState {
    /**
     * Compose state, so composables that read the count recompose when processing sets it.
     */
    var pagesCount: Int? by mutableStateOf(null)
}
