/*
 * Declares a FlowUseCase that takes Unit and produces a Web2AppResponse.
 */
package ru.evlarex.domain.web2app

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.web2app.model.Web2AppResponse

public interface GetWeb2AppResponseUseCase : FlowUseCase<Unit, Web2AppResponse>
