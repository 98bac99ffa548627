/*
 * Declares a flow use case that turns a GenerateFileNamePayload into a name String.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.doc.model.GenerateFileNamePayload

interface GenerateFileNameUseCase : FlowUseCase<GenerateFileNamePayload, String>
