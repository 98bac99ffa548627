/*
 * Carries a document id and the new name to give it.
 */
package ru.evlarex.domain.doc.model

data class DocumentRenamePayload(
  val id: String,
  val name: String
)
