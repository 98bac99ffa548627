package ru.dorretro.core.ui

import android.content.Context
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import ru.dorretro.core.ui.utils.getScreenWidth

/**
 * Turns the screen width into a smaller pixel width: the part [shrinkFactor] of it. For example, a
 * width of 1080 with shrinkFactor 0.8 gives 864, as its callers' 0.8 and 0.82 ask.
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

    private val shrunkWidth by lazy { (screenWidth * shrinkFactor).toInt() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = shrunkWidth
}
