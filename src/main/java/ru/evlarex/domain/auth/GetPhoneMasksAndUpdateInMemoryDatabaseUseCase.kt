package ru.evlarex.domain.auth

import ru.evlarex.domain.FlowUseCase

/**
 * Interface for the use case that loads the phone masks
 * and updates the in-memory database with them.
 */
interface GetPhoneMasksAndUpdateInMemoryDatabaseUseCase : FlowUseCase<Unit, Boolean>
