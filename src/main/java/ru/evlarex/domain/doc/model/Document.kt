/*
 * Models a document as a directory or a file, both Parcelable via @Parcelize and sharing id,
 * nullable name and a deleted flag; a when over Document needs just these two branches.
 */
package ru.evlarex.domain.doc.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppDateTime

sealed class Document(
  open val id: String,
  open val name: String?,
  open val isDeleted: Boolean
) : Parcelable {

  @Parcelize
  data class Directory(
    override val id: String,
    override val name: String?,
    val parentId: String?,
    override val isDeleted: Boolean
  ) : Document(id, name, isDeleted)

  /**
   * Links to its directory by id, unlike Directory's parentId.
   */
  @Parcelize
  data class File(
    override val id: String,
    override val name: String?,
    val directoryId: String?,
    val ext: String,
    val type: FileType,
    val createdAt: AppDateTime,
    val updatedAt: AppDateTime,
    val url: String,
    val previewUrl: String,
    override val isDeleted: Boolean
  ) : Document(id, name, isDeleted)
}
