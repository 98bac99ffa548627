/*
 * Flow use case that takes no input and yields a ManageUserRefererResult.
 */
package ru.evlarex.domain.user

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.user.model.ManageUserRefererResult

interface ManageUserRefererUseCase : FlowUseCase<Unit, ManageUserRefererResult>
