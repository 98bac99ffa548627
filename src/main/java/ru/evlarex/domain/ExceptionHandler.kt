/*
 * Maps a caught Throwable to the one that FlowUseCaseImpl reports as a failure.
 */
package ru.evlarex.domain

interface ExceptionHandler {
    fun handle(throwable: Throwable): Throwable
}
