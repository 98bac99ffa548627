/*
 * Declares a flow use case that takes an Int and yields ResponseData.
 */
package ru.evlarex.domain.response

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.response.model.ResponseData

interface GetResponseDataUseCase : FlowUseCase<Int, ResponseData>
