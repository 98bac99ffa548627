/*
 * Writes a bitmap as PNG into the pdf directory for FileStorage.saveBitmap and returns that file;
 * DiskCache names it page_N.png.
 */
package ru.dorretro.pdf.storage

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Сохранение битмапа в PNG
 */
internal class FileStorageSaveBitmapClosure2(
    private val storage: FileStorage,
    private val fileName: String,
    private val bitmap: Bitmap
) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        val file = File(storage.saveDirectoryProvider.getPdfDir(), fileName)
        // An existing file of the same name is overwritten, and use closes the stream even if
        // compress throws.
        file.outputStream().use {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                it
            )
        }
        return file
    }
}
