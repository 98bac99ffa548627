/*
 * Declares the use case that maps a DocumentsPayload to a DocumentsData listing.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.DocumentsData
import ru.evlarex.domain.doc.model.DocumentsPayload

interface GetDocumentsUseCase : FlowUseCase<DocumentsPayload, DocumentsData>
