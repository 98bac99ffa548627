/*
 * Deletes the PDF copy that FileStorage.save wrote, run on Dispatchers.IO by FileStorage.delete.
 */
package ru.dorretro.pdf.storage

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Удаление файла PDF
 */
internal class FileStorageDeleteClosure2(
    private val storage: FileStorage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This name must match the one FileStorage.save writes.
        val file = File(storage.saveDirectoryProvider.getPdfDir(), "temporary_render_file")
        file.delete()
    }
}
