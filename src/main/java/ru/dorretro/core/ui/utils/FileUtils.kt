/*
 * Creates cache files for chat uploads, camera photos, documents and attachments, shares them
 * through a FileProvider URI, and copies a file into shared storage. Upload names go from a
 * createXxxUri method to createUploadUri, then through fileInside and getUriForFile. uploadPhoto
 * turns such a URI back into a cache file with getTempFileFromUri and fills it using
 * writeToTempFile. Every upload kind shares the "my_uploads" folder, and callers passing cleanup =
 * true first delete its plain files, so any earlier upload file there is lost. saveToGallery uses
 * MediaStore on Android Q and later, and an app-specific external folder before that.
 */
package ru.dorretro.core.ui.utils

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.time.LocalDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.utils.formatForFileName
import ru.dorretro.core.ui.model.ChatAttachment
import ru.dorretro.core.ui.model.ChatUploadSource
import ru.dorretro.core.ui.model.FileSource
import timber.log.Timber

object FileUtils {
    private fun createUploadUri(context: Context, fileName: String, cleanup: Boolean): Uri {
        val dir = File(context.cacheDir.path, "/my_uploads")
        if (!dir.exists()) dir.mkdirs()
        try {
            if (cleanup) {
                if (dir.isDirectory) {
                    // dir.list() returns null on an I/O error, so the loop then runs zero times.
                    // Subfolders are kept, and any failure while deleting is ignored so the URI is
                    // still created.
                    for (child in dir.list() ?: emptyArray()) {
                        val childFile = File(dir, child)
                        if (childFile.isFile) childFile.delete()
                    }
                }
            }
        } catch (_: Exception) {
            // ignore
        }
        val file = fileInside(dir, fileName)
        return getUriForFile(context, file)
    }

    private fun fileInside(dir: File, fileName: String): File {
        val file = File(dir, fileName)
        val base = dir.canonicalFile
        // Comparing canonical parents rejects any name that resolves outside dir or into a
        // subfolder. For example, "../x.jpeg" and "a/b.jpeg" both throw, while "b.jpeg" passes.
        if (file.canonicalFile.parentFile != base) {
            throw IllegalArgumentException("File name must not leave its folder: $fileName")
        }
        return file
    }

    fun createUploadUriForSource(context: Application, fileNameFromStorage: String, source: ChatUploadSource) =
        if (fileNameFromStorage.isBlank()) {
            createUploadUri(
                context = context,
                fileName = when (source) {
                    ChatUploadSource.TELEMED_CHAT -> "Chat"
                    ChatUploadSource.FEEDBACK_CHAT -> "Feedback"
                } + LocalDateTime.now().formatForFileName() + ".jpeg",
                cleanup = false,
            )
        } else {
            createUploadUri(
                context = context,
                fileName = fileNameFromStorage,
                cleanup = false,
            )
        }

    suspend fun uploadPhoto(
        context: Application,
        uri: Uri,
        source: FileSource,
        maxPhotoSize: Long,
        onError: (Exception) -> Unit,
    ): File? {
        val contentResolver = context.contentResolver
        // The camera has already written into the file behind uri, so it is only located, not
        // copied.
        if (source == FileSource.CAMERA) {
            return getTempFileFromUri(context, uri)
        } else {
            // The display name is read outside the try block, so its errors reach the caller
            // instead of onError. The same holds for a blank-name fallback.
            val fileName = getFileName(resolver = contentResolver, uri = uri)
            // This empties the upload folder, then reuses the gallery item's own name for the
            // copy.
            val file = createGalleryUri(
                context = context,
                fileNameFromGallery = fileName,
            ).let { uriNew -> getTempFileFromUri(context, uriNew) } ?: return null
            try {
                val size = writeToTempFile(resolver = contentResolver, uri = uri, file = file)
                if (size == null) return null

                // The range is half-open, so an empty file and a file of exactly maxPhotoSize are
                // both rejected. With a limit of 5_000_000, a size of 5_000_000 throws. The throw
                // is caught just below, so onError receives TooLargeFileException. The copied file
                // stays on disk.
                if (size !in 1..<maxPhotoSize) {
                    throw TooLargeFileException(maxPhotoSize)
                }
            } catch (e: Exception) {
                onError(e)
                Timber.e(e)
                return null
            }
            return file
        }
    }

    fun createGalleryUri(context: Context, fileNameFromGallery: String): Uri = createUploadUri(
        context,
        fileName = fileNameFromGallery.takeUnless(String::isBlank) ?: "Gallery${LocalDateTime.now().formatForFileName()}.jpeg",
        cleanup = true,
    )

    fun createDocumentUri(context: Context, fileNameFromStorage: String): Uri {
        return if (fileNameFromStorage.isBlank()) {
            createUploadUri(
                context = context,
                fileName = "Document${LocalDateTime.now().formatForFileName()}.pdf",
                cleanup = true,
            )
        } else {
            createUploadUri(
                context = context,
                fileName = fileNameFromStorage,
                cleanup = true,
            )
        }
    }

    fun getTempFileFromUri(context: Context, uri: Uri): File? {
        val cachePath = context.cacheDir.absolutePath
        // Takes whatever follows the first "/temp" in the URI path and appends it to the cache
        // directory path. If "/temp" is absent, substringAfter returns the whole path. The result
        // is null only when the URI has no path.
        return uri.path?.substringAfter("/temp")?.let { File(cachePath + it) }
    }

    suspend fun writeToTempFile(resolver: ContentResolver, uri: Uri, file: File): Long? =
        withContext(Dispatchers.IO) {
            // Overwrites file and returns the number of bytes copied. It returns null when the
            // resolver gives no input stream.
            resolver.openInputStream(uri)?.use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

    fun createPhotoUri(context: Context): Uri = createUploadUri(
        context = context,
        fileName = "Photo${LocalDateTime.now().formatForFileName()}.jpeg",
        cleanup = true,
    )

    suspend fun getFileName(resolver: ContentResolver, uri: Uri): String {
        // Stays empty when the query returns no cursor, which sends callers to their timestamped
        // fallback names.
        var name = ""
        withContext(Dispatchers.IO) {
            resolver.query(uri, null, null, null, null)?.use {
                val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                it.moveToFirst()
                // Only the first row's display name is read.
                name = it.getString(nameIndex)
            }
        }
        return name
    }

    /**
     * The authority is the package name plus ".provider". FileProvider throws
     * IllegalArgumentException for a file outside its configured roots, and saveToGallery relies
     * on that to fall back.
     */
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file,
        )

    fun getDocumentFile(context: Context, document: Document.File): File {
        val dir = File(context.cacheDir.path, "/my_documents")
        if (!dir.exists()) dir.mkdirs()
        // Each document gets its own subfolder named by id, so equal file names from different
        // documents do not clash.
        val fileDir = File(dir.path, "/${document.id}")
        if (!fileDir.exists()) fileDir.mkdirs()
        // A null document name throws here.
        return fileInside(fileDir, "${document.name!!}.${document.ext}")
    }

    fun getAttachmentFile(context: Application, attachment: ChatAttachment): File {
        val dir = File(context.cacheDir.path, "/my_documents")
        if (!dir.exists()) dir.mkdirs()
        val fileDir = File(dir.path, "/${attachment.id}")
        if (!fileDir.exists()) fileDir.mkdirs()
        // The extension is added only when missing. For example, name "scan.pdf" with ext "pdf"
        // stays "scan.pdf", and "scan" becomes "scan.pdf". A null name becomes ".pdf".
        val name = attachment.name.orEmpty().let { baseName ->
            val extension = ".${attachment.ext}"
            if (baseName.endsWith(suffix = extension)) baseName else "$baseName$extension"
        }
        return fileInside(fileDir, name)
    }

    fun saveToGallery(context: Context, documentToSave: Document.File, fileToExport: File): Boolean {
        var success = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val isImage = documentToSave.type == FileType.IMAGE
            val contentUri = if (isImage)
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            else
                MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val dirType = if (isImage) {
                Environment.DIRECTORY_PICTURES
            } else {
                Environment.DIRECTORY_DOWNLOADS
            }
            val path = "$dirType/${"Dorretro"}"
            // Every non-image is labelled "application/pdf". Images are PNG only for ext "png" and
            // JPEG otherwise.
            val mimeType = if (!isImage) {
                "application/pdf"
            } else if (documentToSave.ext == "png") {
                "image/png"
            } else {
                "image/jpeg"
            }
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileToExport.name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                // While the pending flag is set, other apps cannot see the entry. This keeps a
                // half-written file hidden until the flag is cleared below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val contentResolver = context.contentResolver
            val uri = try {
                // A null result from insert is turned into an exception, so both a null and a
                // throwing insert return false.
                contentResolver.insert(contentUri, contentValues)!!
            } catch (e: Exception) {
                return false
            }
            try {
                contentResolver.openOutputStream(uri, "w").use { outputStream ->
                    if (outputStream == null) {
                        if (isImage) {
                            success = false
                        } else {
                            success = false
                        }
                    } else {
                        FileInputStream(fileToExport).use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }
                        success = true
                    }
                }
            } catch (e: Exception) {
                // Removes the pending row so a failed copy leaves no empty entry behind.
                runCatching { contentResolver.delete(uri, null, null) }
                return false
            }
            try {
                contentValues.clear()
                // Clearing the values first sends only the pending flag, which publishes the
                // finished file. If this update fails, the copy stays but the result is false.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                contentResolver.update(
                    uri,
                    contentValues,
                    null,
                    null,
                )
            } catch (e: Exception) {
                success = false
            }
        } else {
            // Before Q, the file goes into the app's own external files folder, under Pictures or
            // Downloads, instead of MediaStore.
            val directory = File(
                context.getExternalFilesDir(
                    if (documentToSave.type == FileType.IMAGE) {
                        Environment.DIRECTORY_PICTURES
                    } else {
                        Environment.DIRECTORY_DOWNLOADS
                    },
                ),
                "/${"Dorretro"}",
            )
            if (!directory.exists()) directory.mkdirs()
            // The name is taken from the document, not from fileToExport. A null name throws.
            val file = File(directory.path, "${documentToSave.name!!}.${documentToSave.ext}")
            val length = try {
                FileInputStream(fileToExport).use { inputStream ->
                    FileOutputStream(file).use { outputStream ->
                        inputStream.copyTo(outputStream)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
                -1L
            }
            // An empty copy counts as a failure, the same as an exception (-1).
            success = length > 0
            if (documentToSave.type == FileType.IMAGE) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                // If FileProvider cannot map the file, a plain file URI is used instead. When both
                // fail, no scan broadcast is sent.
                val contentUri: Uri? = try {
                    getUriForFile(context, file)
                } catch (_: Exception) {
                    try {
                        Uri.fromFile(file)
                    } catch (_: Exception) {
                        null
                    }
                }
                if (contentUri != null) {
                    intent.data = contentUri
                    context.sendBroadcast(intent)
                }
            }
        }
        return success
    }
}
