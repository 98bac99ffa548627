/*
 * Contract for loading FAQ entries from parameters that select a category.
 */
package ru.evlarex.domain.feedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.feedback.model.GetFeedbackFaqParams
import ru.evlarex.domain.telemed.model.NetFaq

interface GetFeedbackFaqUseCase : FlowUseCase<GetFeedbackFaqParams, List<NetFaq>>
