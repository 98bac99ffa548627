/*
 * Contract for loading one page of a user's responses, taking PagedExtendedParams whose extra
 * params carry the user id.
 */
package ru.evlarex.domain.profiles

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.profiles.model.PagedPublicProfileParams
import ru.evlarex.domain.response.clinicordoctor.model.Response

interface GetPagedPublicProfileResponsesUseCase: FlowUseCase<PagedExtendedParams<PagedPublicProfileParams>, PagedData<Response>>
