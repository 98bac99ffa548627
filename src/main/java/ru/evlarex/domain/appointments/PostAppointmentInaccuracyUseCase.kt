package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase

/**
 * Сообщить о некорректности записи по id
 */
public interface PostAppointmentInaccuracyUseCase : FlowUseCase<Int, Unit>
