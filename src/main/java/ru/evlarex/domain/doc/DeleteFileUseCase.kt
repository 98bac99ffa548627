/*
 * Declares a flow use case that takes a String and emits Unit.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase

interface DeleteFileUseCase : FlowUseCase<String, Unit>
