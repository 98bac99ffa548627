package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.appointments.model.FeedbackCallAnswerPayload

/**
 * Ответ «Нет» на карточке обратного звонка.
 */
public interface SetFeedbackCallAnswerNoUseCase : FlowUseCase<FeedbackCallAnswerPayload, Unit>
