/*
 * Carries the parent directory id and the name for a new directory.
 */
package ru.evlarex.domain.doc.model

data class DirectoryCreatePayload (
  val parentId: String,
  val name: String
)
