/*
 * Pairs a file id with the id of its destination directory.
 */
package ru.evlarex.domain.doc.model

data class FileMovePayload(
  val fileId: String,
  val directoryToId: String
)
