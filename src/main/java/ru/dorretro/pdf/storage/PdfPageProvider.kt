package ru.dorretro.pdf.storage

import android.graphics.Bitmap
import androidx.compose.runtime.Immutable
import ru.dorretro.pdf.PdfInput
import ru.dorretro.pdf.render.PdfPageRenderStrategy
import ru.dorretro.pdf.render.PdfPageRenderer

@Immutable
internal class PdfPageProvider(storage: FileStorage) {
  private val diskCache: DiskCache = DiskCache(storage)
  /**
   * Rendered bitmaps are written back to the disk cache by page index.
   */
  private val renderer = PdfPageRenderer(saveBitmap = ::setPdfPageToFileInternal)

  suspend fun process(pdfInput: PdfInput, pageCount: Int, renderStrategy: PdfPageRenderStrategy) {
    // Both the stored document and the page images are wiped first, so pages rendered for an
    // earlier input are never served for this one.
    clearCache()
    renderer.render(diskCache.save(pdfInput), pageCount, renderStrategy)
  }

  suspend fun clearCache() {
    diskCache.deletePdf()
    diskCache.deletePages()
  }

  suspend fun getPdfPageFileInternal(index: Int): Any? {
    return diskCache.getPdfPageFile(index.toString())
      ?: when (renderer.renderStrategy) {
        PdfPageRenderStrategy.RenderAll -> null

        PdfPageRenderStrategy.RenderLazily -> renderer.renderPage(index)
      }
  }

  private suspend fun setPdfPageToFileInternal(index: Int, bitmap: Bitmap) =
    diskCache.saveBitmap(index.toString(), bitmap)
}
