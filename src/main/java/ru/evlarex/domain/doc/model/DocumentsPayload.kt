/*
 * Holds a directory id, sort parameters and a list of removingDirectories.
 */
package ru.evlarex.domain.doc.model

data class DocumentsPayload(
  val dirId: String,
  val sortParams: SortParams,
  val removingDirectories: List<Document.Directory>
)
