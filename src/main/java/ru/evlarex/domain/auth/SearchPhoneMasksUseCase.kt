/*
 * Contract for searching phone masks, emitting each matching list as a flow.
 */
package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.auth.model.PhoneMask

interface SearchPhoneMasksUseCase :
    FlowUseCase<SearchPhoneMasksUseCaseParams, List<PhoneMask>>
