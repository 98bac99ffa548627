/*
 * Contract for a flow use case turning an UpdateSymptomatorProfilePayload into a
 * SymptomatorProfile.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorProfile
import ru.evlarex.domain.telemed.model.UpdateSymptomatorProfilePayload

interface UpdateSymptomatorProfileUseCase : FlowUseCase<UpdateSymptomatorProfilePayload, SymptomatorProfile>
