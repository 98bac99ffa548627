/*
 * Declares a FlowUseCase contract that takes an Int page number and yields paged Response data.
 */
package ru.evlarex.domain.userfeedback

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface FetchUserResponsesUseCase : FlowUseCase<Int, PagedData<Response>>
