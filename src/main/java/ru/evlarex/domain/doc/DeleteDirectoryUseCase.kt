/*
 * Declares a flow use case that takes a String and emits Unit.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.FlowUseCase

interface DeleteDirectoryUseCase : FlowUseCase<String, Unit>
