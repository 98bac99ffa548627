/*
 * Copies the data behind a content URI into a local file and returns the byte count, or null when
 * the resolver cannot open a descriptor. The descriptor and both streams are closed by nested use
 * blocks, and the streams are wrapped by Sentry factories.
 */
package ru.dorretro.core.ui.utils

import android.content.ContentResolver
import android.net.Uri

import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream

import kotlinx.coroutines.CoroutineScope

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlin.io.copyTo
import kotlin.io.use

/**
 * Копирует содержимое [uri] в [file].
 *
 * @return число скопированных байт или `null`, если дескриптор не удалось открыть.
 */
internal class FileUtilsWriteToTempFileClosure2(
    val resolver: ContentResolver,
    val uri: Uri,
    val file: File,
) : suspend (CoroutineScope) -> Long? {
    override suspend fun invoke(scope: CoroutineScope): Long? {
        // A null from openFileDescriptor skips the copy and yields null; otherwise the result is
        // the byte count that copyTo returns.
        return resolver.openFileDescriptor(uri, "r")?.use { pfd ->
            val fileDescriptor = pfd.fileDescriptor
            val fis = FileInputStream(fileDescriptor)
            SentryFileInputStream.Factory.create(fis, fileDescriptor)
                .use { input ->
                    val fos = FileOutputStream(file)
                    // FileOutputStream replaces any existing content of the file.
                    SentryFileOutputStream.Factory.create(fos, file).use { output ->
                        input.copyTo(output)
                    }
                }
        }
    }
}
