/*
 * Names the possible sources of a PDF: a file, a Uri, an open stream or a raw resource. PdfState
 * here accepts only the File case.
 */
package ru.dorretro.pdf

import androidx.annotation.RawRes
import androidx.compose.runtime.Immutable

@Immutable
public sealed interface PdfInput {
    @Immutable
    public data class File(public val file: java.io.File) : PdfInput
    @Immutable
    public data class Uri(public val uri: android.net.Uri) : PdfInput
    @Immutable
    public data class InputStream(public val inputStream: java.io.InputStream) : PdfInput
    /**
     * The id must point to a raw resource.
     */
    @Immutable
    public data class Resource(@RawRes public val resId: Int) : PdfInput
}
