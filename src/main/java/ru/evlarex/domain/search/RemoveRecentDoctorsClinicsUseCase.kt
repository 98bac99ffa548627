package ru.evlarex.domain.search

import ru.evlarex.domain.FlowUseCase

/** Затираем все использованные врачи и клиники */
public interface RemoveRecentDoctorsClinicsUseCase : FlowUseCase<Unit, Unit>
