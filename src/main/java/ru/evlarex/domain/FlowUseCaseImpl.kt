/*
 * Base for flow use cases: subclasses build the flow in createFlow, and invoke passes every
 * failure through the Koin-injected default ExceptionHandler. Failed Result values are remapped
 * inside map. Exceptions thrown upstream, including any thrown inside map, are logged with Timber
 * and emitted as one final failure. Upstream work runs on Dispatchers.IO.
 */
package ru.evlarex.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import ru.evlarex.domain.koin.ExceptionHandlerType
import timber.log.Timber
import kotlin.LazyThreadSafetyMode
import kotlin.Lazy

abstract class FlowUseCaseImpl<P, R> : FlowUseCase<P, R>, KoinComponent {

    private val exceptionHandlerLazy: Lazy<ExceptionHandler> = inject(named(ExceptionHandlerType.Default), mode = LazyThreadSafetyMode.SYNCHRONIZED)

    open val exceptionHandler: ExceptionHandler get() = exceptionHandlerLazy.value

    /**
     * This always resolves from the global Koin context, so Koin must be started before
     * exceptionHandler is first read.
     */
    final override fun getKoin(): Koin = GlobalContext.get()

    final override operator fun invoke(param: P): Flow<Result<R>> {
        return createFlow(param)
            .map { result ->
                val handler = exceptionHandler
                val throwable = result.exceptionOrNull()?.let { handler.handle(it) }
                if (throwable != null) Result.failure(throwable)
                else result
            }
            .catch { throwable ->
                val handledException = exceptionHandler.handle(throwable)
                Timber.tag(this@FlowUseCaseImpl::class.simpleName ?: "FlowUseCaseImpl").d(handledException)
                // After this emission the flow completes, and the upstream producer does not
                // resume.
                emit(Result.failure(handledException))
            }
            .flowOn(Dispatchers.IO)
    }
}
