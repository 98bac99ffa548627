/*
 * Declares a flow use case that turns an integer into a list of offline telemed services.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.TelemedSectionOfflineService

interface GetSymptomatorResultServicesUseCase :
    FlowUseCase<Int, List<TelemedSectionOfflineService>>
