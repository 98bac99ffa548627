/*
 * Declares a no-input flow use case yielding popular phone masks.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.auth.model.PhoneMask

interface GetPopularPhoneMasksUseCase : FlowUseCase<Unit, List<PhoneMask>>
