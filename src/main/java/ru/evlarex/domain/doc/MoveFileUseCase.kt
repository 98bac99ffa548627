/*
 * Declares the flow use case that turns a FileMovePayload into the moved Document.File.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileMovePayload

interface MoveFileUseCase : FlowUseCase<FileMovePayload, Document.File>
