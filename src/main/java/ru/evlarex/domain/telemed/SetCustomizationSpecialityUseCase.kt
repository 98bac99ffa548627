/*
 * Contract for a flow use case that takes a CustomizationSpecialityPayload and produces Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.CustomizationSpecialityPayload

interface SetCustomizationSpecialityUseCase : FlowUseCase<CustomizationSpecialityPayload, Unit>
