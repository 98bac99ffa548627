package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase

/**
 * Скрыть запись с карточкой обратного звонка.
 */
public interface HideFeedbackCallUseCase : FlowUseCase<Unit, Unit>
