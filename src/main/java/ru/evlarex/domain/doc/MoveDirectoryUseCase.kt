/*
 * Declares the flow use case that turns a DirectoryMovePayload into the moved Document.Directory.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.Document

interface MoveDirectoryUseCase : FlowUseCase<DirectoryMovePayload, Document.Directory>
