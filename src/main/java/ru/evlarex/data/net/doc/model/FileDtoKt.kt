/*
 * Maps a FileDto to the domain Document.File, deriving the file type from the extension and
 * reading timestamps as epoch seconds.
 */
package ru.evlarex.data.net.doc.model

import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType

/**
 * The caller decides isDeleted; null url and previewUrl become empty strings.
 */
internal fun FileDto.toDocumentFile(
  isDeleted: Boolean
): Document.File = Document.File(
  id = id,
  name = name,
  directoryId = directoryId,
  ext = ext,
  type = FileType.fromExtension(ext),
  createdAt = AppDateTime.fromEpochSeconds(createdAt),
  updatedAt = AppDateTime.fromEpochSeconds(updatedAt),
  url = url.orEmpty(),
  previewUrl = previewUrl.orEmpty(),
  isDeleted = isDeleted
)
