/*
 * A two-list callback that ignores both lists and returns Unit.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

internal class NoOpListsFunction : (List<Any?>, List<Any?>) -> Unit {
    override fun invoke(params: List<Any?>, res: List<Any?>) = Unit
}
