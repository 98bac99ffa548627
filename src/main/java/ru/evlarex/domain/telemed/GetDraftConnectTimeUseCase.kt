/*
 * Contract for a flow use case that maps an Int to draft connect time data.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.DraftConnectTimeData

interface GetDraftConnectTimeUseCase : FlowUseCase<Int, DraftConnectTimeData>
