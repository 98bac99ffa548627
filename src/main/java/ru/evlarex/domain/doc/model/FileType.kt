/*
 * Maps a file extension to IMAGE, PDF or UNKNOWN; extensions such as doc, xlsx or mp4 fall to
 * UNKNOWN.
 */
package ru.evlarex.domain.doc.model

import com.google.android.gms.common.annotation.KeepName
import java.util.Locale

@KeepName
enum class FileType {

  IMAGE,
  PDF,
  UNKNOWN;

  companion object {

    const val EXTENSION_DOC = "doc"
    const val EXTENSION_DOCX = "docx"
    const val EXTENSION_BMP = "BMP"
    const val EXTENSION_JPG = "jpg"
    const val EXTENSION_PNG = "png"
    const val EXTENSION_TIF = "tif"
    const val EXTENSION_JPEG = "jpeg"
    const val EXTENSION_PDF = "pdf"
    const val EXTENSION_XLS = "xls"
    const val EXTENSION_XLSX = "xlsx"
    const val EXTENSION_RTF = "rtf"
    const val EXTENSION_MP4 = "mp4"
    const val EXTENSION_MOV = "mov"

    /**
     * Input is lowercased with Locale.ROOT, so "JPG" gives IMAGE; matching is exact, so ".jpg"
     * gives UNKNOWN.
     */
    fun fromExtension(ext: String): FileType {
      return when (ext.lowercase(Locale.ROOT)) {

        // EXTENSION_BMP is uppercase, so it is lowercased to match.
        EXTENSION_BMP.lowercase(Locale.ROOT),
        EXTENSION_JPG,
        EXTENSION_PNG,
        EXTENSION_TIF,
        EXTENSION_JPEG -> IMAGE

        EXTENSION_PDF -> PDF

        else -> UNKNOWN
      }
    }
  }
}
