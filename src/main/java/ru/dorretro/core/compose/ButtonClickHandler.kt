package ru.dorretro.core.compose

/**
 * Click handler of the button samples (previews). The samples show the buttons' looks only, so
 * every sample's click, whatever its [index], does nothing.
 */
internal class ButtonClickHandler(private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}

/**
 * Click action of the remaining samples (previews); like [ButtonClickHandler], each [index] does
 * nothing when clicked.
 */
internal class SampleClickAction(private val index: Int) : () -> Unit {
    override fun invoke() = Unit
}
