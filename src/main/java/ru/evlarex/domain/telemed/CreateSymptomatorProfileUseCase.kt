/*
 * Declares the use case that turns a CreateSymptomatorProfilePayload into a SymptomatorProfile
 * through FlowUseCase.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.CreateSymptomatorProfilePayload
import ru.evlarex.domain.telemed.model.SymptomatorProfile

public interface CreateSymptomatorProfileUseCase : FlowUseCase<CreateSymptomatorProfilePayload, SymptomatorProfile>
