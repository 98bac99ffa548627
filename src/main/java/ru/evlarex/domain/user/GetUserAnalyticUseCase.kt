/*
 * Flow use case that takes no input and yields a UserAnalytic.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.UserAnalytic

interface GetUserAnalyticUseCase : FlowUseCase<Unit, UserAnalytic>
