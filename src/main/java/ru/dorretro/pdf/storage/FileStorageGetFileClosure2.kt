/*
 * Looks up a file by name in the pdf directory for FileStorage.getFile, which DiskCache uses for
 * page images.
 */
package ru.dorretro.pdf.storage

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Получение файла
 */
internal class FileStorageGetFileClosure2(
    private val storage: FileStorage,
    private val fileName: String
) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val file = File(storage.saveDirectoryProvider.getPdfDir(), fileName)
        // A missing file yields null.
        return if (file.exists()) file else null
    }
}
