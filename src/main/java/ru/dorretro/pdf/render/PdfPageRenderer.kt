package ru.dorretro.pdf.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Opens a PDF file with the platform [PdfRenderer] and renders its pages into bitmaps of the
 * requested width, handing each bitmap to [saveBitmap].
 */
internal class PdfPageRenderer(
    private val saveBitmap: suspend (Int, Bitmap) -> File,
) {
    /**
     * The platform renderer allows one open page at a time, so page rendering is serialized.
     */
    private val mutex = Mutex()
    private var fileDescriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    private var width: Int = 0

    var renderStrategy: PdfPageRenderStrategy = PdfPageRenderStrategy.RenderLazily
        private set

    /**
     * Number of pages of the open document, 0 when none is open.
     */
    val pageCount: Int
        get() = renderer?.pageCount ?: 0

    suspend fun render(file: File, width: Int, strategy: PdfPageRenderStrategy) {
        mutex.withLock {
            closeInternal()
            val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            fileDescriptor = descriptor
            renderer = PdfRenderer(descriptor)
            this.width = width
            renderStrategy = strategy
        }
        if (strategy == PdfPageRenderStrategy.RenderAll) {
            for (index in 0 until pageCount) {
                renderPage(index)
            }
        }
    }

    /**
     * Renders one page and returns the file it was saved to, or null when no document is open or
     * the index is out of range.
     */
    suspend fun renderPage(index: Int): File? {
        val bitmap = mutex.withLock {
            val pdfRenderer = renderer ?: return null
            if (index !in 0 until pdfRenderer.pageCount) return null
            pdfRenderer.openPage(index).use { page ->
                val height = (width.toFloat() * page.height / page.width).toInt().coerceAtLeast(1)
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                    it.eraseColor(Color.WHITE)
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
            }
        }
        return try {
            saveBitmap(index, bitmap)
        } finally {
            bitmap.recycle()
        }
    }

    suspend fun close() {
        mutex.withLock { closeInternal() }
    }

    private fun closeInternal() {
        renderer?.close()
        renderer = null
        fileDescriptor?.close()
        fileDescriptor = null
    }
}
