package ru.dorretro.pdf.storage

import android.graphics.Bitmap
import java.io.File
import ru.dorretro.pdf.PdfInput

/**
 * Holds only a FileStorage reference; it names the stored files (the PDF, pages as page_N.png)
 * and leaves the file work to the storage.
 */
class DiskCache(
    val storage: FileStorage
) {
    /**
     * Copies the input into the storage and returns the stored PDF file.
     */
    suspend fun save(input: PdfInput): File = when (input) {
        is PdfInput.File -> storage.save(input.file.inputStream())
        is PdfInput.Uri -> storage.save(
            requireNotNull(storage.context.contentResolver.openInputStream(input.uri)) { "Cannot open ${input.uri}" }
        )
        is PdfInput.InputStream -> storage.save(input.inputStream)
        is PdfInput.Resource -> storage.save(storage.context.resources.openRawResource(input.resId))
    }

    suspend fun deletePdf() = storage.delete()

    suspend fun deletePages() = storage.deleteWithPrefix()

    suspend fun getPdfPageFile(name: String): File? = storage.getFile(pageFileName(name))

    suspend fun saveBitmap(name: String, bitmap: Bitmap): File = storage.saveBitmap(pageFileName(name), bitmap)

    private fun pageFileName(name: String) = "page_$name.png"

    companion object
}
