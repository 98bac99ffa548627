/*
 * Streams a file as an OkHttp request body, copying it to the sink in fixed-size chunks and
 * reporting a 0–100 percentage to the callback before each chunk is written. The content length is
 * the file's size at the moment OkHttp asks for it. writeTo opens and reads the file anew on every
 * call.
 */
package ru.evlarex.data.net.common.upload

import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * Кастомный RequestBody для отслеживания процесса загрузки файла
 */
class UploadFileRequestBody(
    private val file: File,
    private val mediaType: MediaType?,
    private val callback: UploadProgressCallback
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 8192

        /** The callback of uploads whose progress nobody follows. */
        val configSettings: UploadProgressCallback = object : UploadProgressCallback {
            override fun onProgress(progress: Int) = Unit
        }
    }

    override fun contentType(): MediaType? = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded = 0L

        file.inputStream().use { inputStream ->
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                // Обновляем прогресс
                val progress = (uploaded * 100 / fileLength).toInt()
                callback.onProgress(progress.coerceIn(0, 100))

                uploaded += read
                sink.write(buffer, 0, read)
            }
        }
    }
}
