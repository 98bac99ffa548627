/*
 * Pairs a saved java.io.File with a content Uri.
 */
package ru.evlarex.domain.doc.model

import android.net.Uri
import java.io.File

data class FileSaveResult(
  val file: File,
  val fileContentUri: Uri
)
