/*
 * Defines the suspending operations that back the document use cases. Each call takes a payload or
 * an id. It returns a listing, a created or changed Document model, a raw response body, a
 * generated name, or nothing.
 */
package ru.evlarex.domain.doc

import okhttp3.ResponseBody
import ru.evlarex.domain.doc.model.DirectoryCreatePayload
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.doc.model.FileMovePayload
import ru.evlarex.domain.doc.model.GenerateFileNamePayload
import ru.evlarex.domain.doc.model.UploadFilePayload

interface DocumentsDataSource {

  suspend fun getDocuments(payload: DocumentsPayload): DocumentsData

  /**
   * An OkHttp ResponseBody holds an open resource, so whoever reads it must close it.
   */
  suspend fun downloadFile(id: String): ResponseBody

  suspend fun uploadFile(payload: UploadFilePayload): Document.File

  suspend fun createDirectory(payload: DirectoryCreatePayload): Document.Directory

  /**
   * File and directory renames share one payload type, so the caller picks the method by document
   * kind.
   */
  suspend fun renameFile(payload: DocumentRenamePayload): Document.File

  suspend fun renameDirectory(payload: DocumentRenamePayload): Document.Directory

  /**
   * Returns only the generated name and creates nothing.
   */
  suspend fun generateFileName(payload: GenerateFileNamePayload): String

  /**
   * Returns nothing, so a caller can learn of a failure only through a thrown exception.
   */
  suspend fun deleteFile(id: String)

  suspend fun deleteDirectory(id: String)

  suspend fun moveFile(payload: FileMovePayload): Document.File

  suspend fun moveDirectory(payload: DirectoryMovePayload): Document.Directory
}
