/*
 * Declares the flow use case that maps plain paging parameters to one page of FAQ entries.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.telemed.model.Faq

public interface GetPagedFaqUseCase :
    FlowUseCase<PagedParams, PagedData<Faq>>
