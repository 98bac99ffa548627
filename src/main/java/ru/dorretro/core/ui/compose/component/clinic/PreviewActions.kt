package ru.dorretro.core.ui.compose.component.clinic

/**
 * The callbacks that the clinic card previews pass to their composables, one [index] each. In a preview
 * nothing happens on them, so every index does nothing, with or without arguments.
 */
class PreviewActions(private val index: Int) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke() = Unit

    override fun invoke(p1: Any?) = Unit

    override fun invoke(p1: Any?, p2: Any?) = Unit

    override fun toString(): String = "PreviewActions($index)"
}
