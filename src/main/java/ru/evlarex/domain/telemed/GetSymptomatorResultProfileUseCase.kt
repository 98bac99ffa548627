/*
 * Declares a flow use case that turns an integer into a symptomator result profile.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.SymptomatorResultProfile

interface GetSymptomatorResultProfileUseCase : FlowUseCase<Int, SymptomatorResultProfile>
