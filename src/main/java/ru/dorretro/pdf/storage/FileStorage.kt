package ru.dorretro.pdf.storage

import android.content.Context
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Интерфейс для всех операций с файловой системой
 */
class FileStorage(
    val context: Context,
    internal val saveDirectoryProvider: PdfDefaultCacheDirProvider
) {
    /**
     * Сохранение файла PDF в кеш директорию
     */
    suspend fun save(stream: InputStream): File = withContext(Dispatchers.IO) {
        // Every save reuses one fixed name, so a new stream overwrites the previous PDF in place.
        val file = File(saveDirectoryProvider.getPdfDir(), "temporary_render_file")
        // Both streams are closed here, including the caller's input, even when the copy throws.
        stream.use { inp ->
            file.outputStream().use { out ->
                inp.copyTo(out)
            }
        }
        file
    }
}
