package ru.dorretro.pdf.storage

import android.content.Context
import android.graphics.Bitmap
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

    /**
     * Удаление файла PDF
     */
    suspend fun delete() = withContext(Dispatchers.IO, FileStorageDeleteClosure2(this))

    /**
     * Удаление снимков страниц
     */
    suspend fun deleteWithPrefix() = withContext(Dispatchers.IO, FileStorageDeleteWithPrefixClosure2(this))

    /**
     * Получение файла, null если его нет
     */
    suspend fun getFile(fileName: String): File? =
        withContext(Dispatchers.IO, FileStorageGetFileClosure2(this, fileName))

    /**
     * Сохранение битмапа в PNG
     */
    suspend fun saveBitmap(fileName: String, bitmap: Bitmap): File =
        withContext(Dispatchers.IO, FileStorageSaveBitmapClosure2(this, fileName, bitmap))

    /**
     * Удаление PDF и всех снимков страниц
     */
    suspend fun clear() {
        delete()
        deleteWithPrefix()
    }
}
