/*
 * Pairs a directory id with the id of its destination directory.
 */
package ru.evlarex.domain.doc.model

data class DirectoryMovePayload(
  val dirId: String,
  val directoryToId: String
)
