/*
 * Declares a FlowUseCase contract that resolves an InitialAction from the given
 * InitialActionParams.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.userfeedback.model.InitialAction
import ru.evlarex.domain.userfeedback.model.InitialActionParams

interface GetInitialActionUseCase : FlowUseCase<InitialActionParams, InitialAction>
