package ru.dorretro.core.ui.compose.component.auth

/**
 * The callbacks that the component previews pass to their composables (clicks, timer ends,
 * category and booking clicks), one [index] each. In a preview nothing happens on them, so every
 * index does nothing, with or without arguments.
 */
class AuthActionHandler(private val index: Int) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke() = Unit

    override fun invoke(p1: Any?) = Unit

    override fun invoke(p1: Any?, p2: Any?) = Unit

    override fun toString(): String = "AuthActionHandler($index)"
}
