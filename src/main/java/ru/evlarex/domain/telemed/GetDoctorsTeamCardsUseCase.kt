/*
 * Contract for a parameterless flow use case that yields a list of doctors team cards.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.DoctorsTeamCard

interface GetDoctorsTeamCardsUseCase : FlowUseCase<Unit, List<DoctorsTeamCard>>
