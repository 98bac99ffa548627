package ru.dorretro.core.ui.bottomsheet

/**
 * The callbacks that the component previews pass to their composables (agree, rename, move,
 * appointment button clicks), one [index] each. In a preview nothing happens on them, so every
 * index does nothing, with or without arguments.
 */
class BottomSheetAction(private val index: Int) : () -> Unit, (Any?) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke() = Unit

    override fun invoke(p1: Any?) = Unit

    override fun invoke(p1: Any?, p2: Any?) = Unit

    override fun toString(): String = "BottomSheetAction($index)"
}
