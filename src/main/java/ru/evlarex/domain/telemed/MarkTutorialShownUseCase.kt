/*
 * Contract for marking a tutorial shown from a TutorialMarkPayload, returning Unit.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.TutorialMarkPayload

interface MarkTutorialShownUseCase : FlowUseCase<TutorialMarkPayload, Unit>
