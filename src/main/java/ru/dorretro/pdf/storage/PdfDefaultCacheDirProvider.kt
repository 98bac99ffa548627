/*
 * Supplies the pdf subdirectory of the app cache, which every FileStorage operation reads or
 * writes.
 */
package ru.dorretro.pdf.storage

import android.content.Context
import androidx.compose.runtime.Immutable
import java.io.File

@Immutable
class PdfDefaultCacheDirProvider(
    context: Context
) : PdfFileStorageSaveDirProvider {
    private val cacheDir = context.cacheDir

    /**
     * Возвращает директорию "pdf" внутри кеш-директории, создавая её при необходимости
     */
    fun getPdfDir(): File {
        // The directory is created on each call if it is missing.
        File(cacheDir, "pdf").takeIf { !it.exists() }?.mkdirs()
        return File(cacheDir, "pdf")
    }

    companion object
}
