/*
 * Declares the flow use case that turns a DirectoryCreatePayload into the created
 * Document.Directory.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.DirectoryCreatePayload
import ru.evlarex.domain.doc.model.Document

interface CreateDirectoryUseCase : FlowUseCase<DirectoryCreatePayload, Document.Directory>
