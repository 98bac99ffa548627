/*
 * Declares the flow use case that turns paging parameters, extended with operator filters, into
 * one page of telemed doctors.
 */
package ru.evlarex.domain.telemed

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedExtendedParams
import ru.evlarex.domain.telemed.model.OperatorsParams
import ru.evlarex.domain.telemed.model.TelemedDoctor

public interface GetPagedOperatorsUseCase :
    FlowUseCase<PagedExtendedParams<OperatorsParams>, PagedData<TelemedDoctor>>
