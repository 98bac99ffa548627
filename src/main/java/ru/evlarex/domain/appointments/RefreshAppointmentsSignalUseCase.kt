package ru.evlarex.domain.appointments

import ru.evlarex.domain.FlowUseCase

/**
 * Use case подписки на сигнал обновления для записей пользователя.
 */
public interface RefreshAppointmentsSignalUseCase : FlowUseCase<Unit, Int?>
