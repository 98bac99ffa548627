/*
 * Holds the viewer's settings as an immutable value, so a changed config compares unequal and
 * makes PdfState process the input again.
 */
package ru.dorretro.pdf

import androidx.compose.runtime.Immutable
import ru.dorretro.pdf.render.PdfPageRenderStrategy

@Immutable
public data class PdfConfig(
    val quality: PdfPageQuality = PdfPageQuality(value = 1080),
    val renderStrategy: PdfPageRenderStrategy,
    val zoomEnabled: Boolean = true,
    val doubleTapEnabled: Boolean = true,
    val dragInZoomEnabled: Boolean = true,
) {
    public companion object {
        /**
         * Uses lazy rendering with quality 1080, which processPdf passes on as the page width.
         */
        public val defaultConfig: PdfConfig = PdfConfig(renderStrategy = PdfPageRenderStrategy.RenderLazily)
    }
}
