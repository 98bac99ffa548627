package ru.evlarex.dorretro.presentation.main.home.web2app

/**
 * Callbacks of the web2app screen preview: kind 0 is the button click, kind 1 the dismiss. A
 * preview has nowhere to navigate, so both do nothing.
 */
internal class Web2AppClickAction(
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = Unit
}
