package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.auth.model.PhoneMask

/**
 * Use case to retrieve the phone mask
 * for the country code passed as param.
 */
interface GetPhoneMaskByCountryCodeUseCase : FlowUseCase<String, PhoneMask>
