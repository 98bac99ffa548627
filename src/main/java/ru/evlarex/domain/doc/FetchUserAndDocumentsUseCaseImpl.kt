/*
 * Merges a user lookup with a documents listing into one DocumentsData stream. The user flow is
 * cut to its first result and passed through mapResultOrNull. The documents flow goes through
 * mapResultOrThrow. combine emits nothing until both have emitted. After that, each new listing is
 * paired with the single user value and wrapped in a success.
 */
package ru.evlarex.domain.doc

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload
import ru.evlarex.domain.user.GetUserUseCase

class FetchUserAndDocumentsUseCaseImpl(
  val getUserUseCase: GetUserUseCase,
  val getDocumentsUseCase: GetDocumentsUseCase
) : FlowUseCaseImpl<DocumentsPayload, DocumentsData>(), FetchUserAndDocumentsUseCase {

  override fun createFlow(param: DocumentsPayload): Flow<Result<DocumentsData>> {
    // take(1) keeps only the first user result, so later user changes never re-trigger combine; if
    // this flow completes without emitting, the combined flow emits nothing.
    val userFlow = getUserUseCase(Unit).take(1).mapResultOrNull()
    // Each documents emission after the user value arrives yields one combined result.
    val documentsFlow = getDocumentsUseCase(param).mapResultOrThrow()
    // Rebuilds DocumentsData from the listing's parentDir and documents, with the fetched user
    // passed as the third argument.
    return combine(userFlow, documentsFlow) { info, data ->
      Result.success(DocumentsData(data.parentDir, data.documents, info))
    }
  }
}
