/*
 * Keeps a PDF and its rendered page bitmaps in a disk cache and returns page files on request.
 * process wipes the old cache, stores the input, then lets the renderer draw pages, which come
 * back through setPdfPageToFileInternal. Lookups read the cache first.
 */
package ru.dorretro.pdf.storage

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import ru.dorretro.pdf.PdfInput
import ru.dorretro.pdf.render.PdfPageRenderStrategy
import ru.dorretro.pdf.render.PdfPageRenderer

@Immutable
internal class PdfPageProvider(val fileStorage: FileStorage) {
  private val diskCache: DiskCache = DiskCache(fileStorage)
  /**
   * Each bitmap the renderer produces is written to this provider's disk cache under its page
   * index as a string.
   */
  private val renderer = PdfPageRenderer(saveBitmap = ::setPdfPageToFileInternal)

  /**
   * Number of pages of the processed document.
   */
  val pageCount: Int
    get() = renderer.pageCount

  suspend fun process(pdf: PdfInput, width: Int, strategy: PdfPageRenderStrategy) {
    // Clearing first stops pages left from an earlier document being returned for the new one.
    clearCache()
    renderer.render(diskCache.save(pdf), width, strategy)
  }

  suspend fun clearCache() {
    diskCache.deletePdf()
    diskCache.deletePages()
  }

  /**
   * On a cache miss, RenderAll gives null and renders nothing, while RenderLazily renders that
   * page on demand.
   */
  suspend fun getPdfPageFileInternal(index: Int): Any? {
    return diskCache.getPdfPageFile(index.toString())
      ?: when (renderer.renderStrategy) {
        PdfPageRenderStrategy.RenderAll -> null

        PdfPageRenderStrategy.RenderLazily -> renderer.renderPage(index)
      }
  }

  /**
   * Closes the open document and removes its stored files.
   */
  suspend fun close() {
    renderer.close()
    clearCache()
  }

  private suspend fun setPdfPageToFileInternal(index: Int, bitmap: Bitmap) =
    diskCache.saveBitmap(index.toString(), bitmap)
}
