/*
 * Gathers unrelated callback interfaces into one class, where the integer mode chooses what some
 * of the overrides do. transform gives a piecewise quadratic curve for mode 1, invoke(Double)
 * picks one of six curves for modes 3 to 8, and isIncluded switches on mode 10, while every other
 * mode takes each override's fallback branch. The secondary constructors take analytics event
 * arguments only to choose a mode. The tab, splash, label, text and listener overrides ignore the
 * mode.
 */
package app.dispatch

import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.core.splashscreen.SplashScreen
import androidx.media3.common.FlagSet
import androidx.media3.common.Label
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.base.Function
import kotlin.math.abs
import kotlin.math.pow
import ru.evlarex.dorretro.R

class FunctionAdapter2(
    val mode: Int,
) : TabLayoutMediator.TabConfigurationStrategy,
    Easing,
    DoubleFunction,
    TextInclusionStrategy,
    VisualTransformation,
    SplashScreen.KeepOnScreenCondition,
    Function<Any?, Any?>,
    ListenerSet.Event<AnalyticsListener>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener> {
    // Event arguments are not kept; each constructor only records its dispatch mode.
    constructor(
        value: Int,
        time: Long,
        eventTime: AnalyticsListener.EventTime,
    ) : this(15)

    constructor(
        eventTime: AnalyticsListener.EventTime,
    ) : this(22)

    constructor(
        eventTime: AnalyticsListener.EventTime,
        time: Long,
    ) : this(29)

    constructor(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        value: Int,
    ) : this(25)

    /**
     * Only the mode argument is kept; marker and the event data serve just to select this
     * overload.
     */
    constructor(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        mode: Int,
        marker: Byte,
    ) : this(mode)

    constructor(
        eventTime: AnalyticsListener.EventTime,
        value: Any?,
        mode: Int,
    ) : this(mode)

    constructor(
        eventTime: AnalyticsListener.EventTime,
        flag: Boolean,
        value: Int,
    ) : this(24)

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Only positions 0 and 1 get a title, and any other position leaves the tab unchanged.
        // Both branches throw IllegalArgumentException when tab.f is null, before any text is set.
        when (position) {
            0 -> {
                val res = tab.f?.resources ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                tab.text = res.getText(R.string.menu_profile)
            }
            1 -> {
                val res = tab.f?.resources ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
                tab.text = res.getText(R.string.subscription_title)
            }
        }
    }

    /**
     * Returning false on every check lets the splash screen be dismissed at once.
     */
    override fun shouldKeepOnScreen(): Boolean = false

    override fun transform(
        fraction: Float,
    ): Float =
        when (mode) {
            1 -> {
                val n = 7.5625f
                val d = 2.75f
                // Four parabola arcs, split at 1/d, 2/d and 2.5/d, about 0.364, 0.727 and 0.909.
                // For example, 0.2 falls in the first arc and gives 7.5625 * 0.04 = 0.3025. At
                // 1.0, t = 1 - 2.625/2.75 ≈ 0.04545, so 7.5625 * t² ≈ 0.015625, and adding
                // 0.984375 gives exactly 1.
                when {
                    fraction < (1f / d) -> n * fraction * fraction
                    fraction < (2f / d) -> {
                        val t = fraction - (1.5f / d)
                        n * t * t + 0.75f
                    }
                    fraction < (2.5f / d) -> {
                        val t = fraction - (2.25f / d)
                        n * t * t + 0.9375f
                    }
                    else -> {
                        val t = fraction - (2.625f / d)
                        n * t * t + 0.984375f
                    }
                }
            }
            else -> fraction
        }

    override fun invoke(
        value: Double,
    ): Double =
        when (mode) {
            3 -> {
                // The curve works on the magnitude, and copySign restores the sign, so negative
                // input mirrors positive input. For example, 0.001 is below the threshold and
                // gives 0.001 / 0.0774 ≈ 0.0129.
                val v = abs(value)
                val r =
                    if (v >= 0.0031308049535603718) {
                        (v.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    } else {
                        v / 0.07739938080495357
                    }
                Math.copySign(r, value)
            }
            4 -> {
                // For example, -0.5 has magnitude 0.5, which is at or above 0.04045, so the power
                // branch gives (0.474 + 0.052)^2.4 ≈ 0.214 and the result is about -0.214. An
                // input of 0.02 takes the linear branch and gives about 0.00155.
                val v = abs(value)
                val r =
                    if (v >= 0.04045) {
                        (0.9478672985781991 * v + 0.05213270142180095).pow(2.4)
                    } else {
                        0.07739938080495357 * v
                    }
                Math.copySign(r, value)
            }
            5 -> ColorSpaces.b(ColorSpaces.c, value)
            6 -> ColorSpaces.a(ColorSpaces.c, value)
            7 -> ColorSpaces.d(ColorSpaces.d, value)
            8 -> ColorSpaces.c(ColorSpaces.d, value)
            else -> value
        }

    override fun isIncluded(
        contentRect: Rect,
        result: Rect,
    ): Boolean =
        when (mode) {
            10 -> contentRect.k(result)
            else -> result.a(contentRect.e())
        }

    override fun apply(
        t: Any?,
    ): Any? {
        // The cast fails for null or for anything that is not a Label.
        val label = t as Label
        return "${label.a}: ${label.b}"
    }

    override fun filter(
        text: AnnotatedString,
    ): TransformedText = TransformedText(text, OffsetMapping.Companion.a)

    override fun invoke(
        listener: AnalyticsListener,
    ) {
        // No callback is forwarded to the listener for any mode.
    }

    /**
     * This iteration-finished hook also does nothing, so the flags are never read.
     */
    override fun invoke(
        listener: AnalyticsListener,
        flags: FlagSet,
    ) {
    }
}
