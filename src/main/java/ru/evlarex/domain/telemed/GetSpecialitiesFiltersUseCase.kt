/*
 * Contract for loading conversation speciality filters, taking no input.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.AllConversationsSpecialities

interface GetSpecialitiesFiltersUseCase : FlowUseCase<Unit, AllConversationsSpecialities>
