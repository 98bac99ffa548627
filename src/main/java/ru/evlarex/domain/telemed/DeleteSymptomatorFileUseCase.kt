/*
 * Declares the use case that deletes a symptomator file and yields Unit through FlowUseCase.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.DeleteSymptomatorFilePayload

public interface DeleteSymptomatorFileUseCase : FlowUseCase<DeleteSymptomatorFilePayload, Unit>
