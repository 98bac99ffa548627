package ru.dorretro.pdf.render

import androidx.compose.runtime.Immutable

/**
 * RenderAll renders every page right after the document is opened; RenderLazily renders a page
 * the first time it is asked for.
 */
@Immutable
public sealed interface PdfPageRenderStrategy {
    public data object RenderAll : PdfPageRenderStrategy

    public data object RenderLazily : PdfPageRenderStrategy
}
