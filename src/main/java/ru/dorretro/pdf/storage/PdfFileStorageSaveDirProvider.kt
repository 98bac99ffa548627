/*
 * Marker interface with no members, implemented by PdfDefaultCacheDirProvider.
 */
package ru.dorretro.pdf.storage

import androidx.compose.runtime.Immutable

@Immutable
interface PdfFileStorageSaveDirProvider
