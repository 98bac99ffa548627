package ru.dorretro.core.ui

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.dorretro.core.ui.utils.getScreenWidth

/**
 * Turns the screen width into a smaller pixel width. For example, a width of 1080 with
 * shrinkFactor 0.2 gives 864. A factor of 0 keeps the full width.
 */
class ShrinkWidthDelegate(context: Context, private val shrinkFactor: Float): ReadOnlyProperty<Any?, Int> {

    /**
     * Read once when the delegate is created, so later width changes are not seen.
     */
    val screenWidth = context.getScreenWidth()

    /**
     * Fraction of the screen width that is kept: 1 - shrinkFactor.
     */
    val isActive: Float
        get() = 1 - shrinkFactor

    private val shrunkWidth by lazy { (screenWidth * (1 - shrinkFactor)).toInt() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = shrunkWidth
}
