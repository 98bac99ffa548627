package ru.evlarex.domain

/**
 * Wraps content that should be consumed only once.
 */
open class Event<out T>(val content: T) {

    @Suppress("MemberVisibilityCanBePrivate")
    var handled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        // Not synchronized: two threads calling at once may both receive the content.
        return if (handled) null else {
            handled = true
            content
        }
    }
}
