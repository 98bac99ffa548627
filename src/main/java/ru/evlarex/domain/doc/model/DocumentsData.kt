/*
 * Groups documents with an optional parent directory and optional user info.
 */
package ru.evlarex.domain.doc.model

import ru.evlarex.domain.user.model.UserInfo

data class DocumentsData(
  val parentDir: Document.Directory?,
  val documents: ArrayList<Document>,
  val userInfo: UserInfo?
)
