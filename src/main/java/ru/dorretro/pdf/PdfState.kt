package ru.dorretro.pdf

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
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
        fileStorage = FileStorage(context = context, saveDirProvider = saveDirProvider),
    )

    /**
     * IO dispatcher because page processing reads and writes files.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    internal var processJob: Job? = null

    @VisibleForTesting
    internal var lastFile: PdfInput.File? = null

    internal val configState: MutableState<PdfConfig> =
        mutableStateOf(PdfConfig(renderStrategy = PdfPageRenderStrategy.RenderLazily))
    internal val errorState: MutableState<Throwable?> = mutableStateOf(null)

    public fun processPdf(file: PdfInput.File) {
        // Clearing the error up front makes a retry hide the previous failure at once.
        errorState.value = null
        // Cancelling first keeps an older document from finishing after a newer one and
        // overwriting its pages or error.
        processJob?.cancel()
        // Config is read when the flow runs, so a config change after the call but before
        // collection still applies.
        processJob = flow {
            val strategy = configState.value.renderStrategy
            pageProvider.process(
                pdf = file,
                width = configState.value.quality.value,
                strategy = strategy,
            )
            emit(Unit)
        }
            .catch {
                Timber.e(it, it.message)
                errorState.value = it
            }
            .launchIn(scope)
    }
}
