/*
 * Declares the flow use case that turns an UploadFilePayload into the stored Document.File.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.UploadFilePayload

interface UploadFileUseCase : FlowUseCase<UploadFilePayload, Document.File>
