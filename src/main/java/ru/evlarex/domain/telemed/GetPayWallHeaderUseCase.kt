/*
 * Flow use case contract that takes no input and yields the paywall header.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.telemed.model.PayWallHeader

interface GetPayWallHeaderUseCase : FlowUseCase<Unit, PayWallHeader>
