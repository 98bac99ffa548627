/*
 * Outcome of one action for an item; success means there is no throwable.
 */
package ru.evlarex.domain.common.model

data class ActionResult<out T>(
    val item: T?,
    private val throwable: Throwable?
) {
    val isSuccess = throwable == null
}
