/*
 * Contract for a flow use case that maps an Int to draft doctors.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.DraftDoctors

interface GetDraftOperatorsUseCase : FlowUseCase<Int, DraftDoctors>
