/*
 * Declares the flow use case that turns a DocumentRenamePayload into the renamed Document.File.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.DocumentRenamePayload

interface RenameFileUseCase : FlowUseCase<DocumentRenamePayload, Document.File>
