/*
 * Flow use case taking a String key and producing only Unit.
 */
package ru.evlarex.domain.telemed

import kotlin.Unit
import ru.evlarex.domain.FlowUseCase

interface CleanTrashTutorialLogsUseCase : FlowUseCase<String, Unit>
