/*
 * Declares the use case that maps a DocumentsPayload to DocumentsData that includes user info.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload

interface FetchUserAndDocumentsUseCase : FlowUseCase<DocumentsPayload, DocumentsData>
