/*
 * Emits the advantages from the static info source as one successful result per collection, then
 * completes. No user or library source is involved.
 */
package ru.evlarex.domain.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.main.datasources.StaticInfoDataSource
import ru.evlarex.domain.main.model.Advantage

internal class GetAdvantagesUseCaseImpl(
    private val staticInfoDataSource: StaticInfoDataSource
) : FlowUseCaseImpl<Unit, List<Advantage>>(), GetAdvantagesUseCase {
    override fun createFlow(param: Unit): Flow<Result<List<Advantage>>> = flow {
        // The list is passed through as is, without filtering or limiting.
        emit(Result.success(staticInfoDataSource.getStaticAdvantages()))
    }

}
