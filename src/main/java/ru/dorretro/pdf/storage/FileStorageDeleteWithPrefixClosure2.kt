/*
 * Removes each page_ file in the pdf directory, the prefix DiskCache gives page images.
 */
package ru.dorretro.pdf.storage

import kotlinx.coroutines.CoroutineScope

/**
 * Удаление скинов страниц по префиксу
 */
internal class FileStorageDeleteWithPrefixClosure2(
    private val storage: FileStorage
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If listFiles returns null, nothing is deleted.
        storage.saveDirectoryProvider.getPdfDir()
            .listFiles()
            ?.filter { it.isFile && it.name.startsWith("page_") }
            ?.forEach { it.delete() }
    }
}
