/*
 * Declares a flow use case that maps an Int id to a Response.
 */
package ru.evlarex.domain.response

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface GetResponseUseCase : FlowUseCase<Int, Response>
