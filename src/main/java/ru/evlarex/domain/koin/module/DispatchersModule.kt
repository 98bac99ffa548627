package ru.evlarex.domain.koin.module

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.qualifier
import org.koin.dsl.module

/**
 * One IO dispatcher for the whole Koin context, reachable only as CoroutineDispatcher together with
 * the AppDispatchers.IO qualifier.
 */
val dispatchersModule = module {
    single<CoroutineDispatcher>(qualifier(AppDispatchers.IO)) { Dispatchers.IO }
}
