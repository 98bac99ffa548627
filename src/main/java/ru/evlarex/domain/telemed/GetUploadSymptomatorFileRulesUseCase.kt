package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.UploadSymptomatorFileRules

/**
 * The rules files attached to symptomator answers must follow.
 */
interface GetUploadSymptomatorFileRulesUseCase : FlowUseCase<Unit, UploadSymptomatorFileRules>
