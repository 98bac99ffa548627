/*
 * Draws a row of page dots with Compose inside a classic View, driven by a RecyclerView pager. Dot
 * count, page, scroll fraction, sizes and colors are Compose snapshot state, so the writes made by
 * the callbacks set up in attachToRecyclerView recompose Content. After the first window attach, a
 * lifecycle observer calls detachFromRecyclerView when the owning lifecycle is destroyed.
 */
package ru.dorretro.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ru.dorretro.core.compose.NpDotsIndicatorColors
import ru.dorretro.core.compose.NpDotsIndicatorDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.DotsIndicatorContent
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils

class NpDotsIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AbstractComposeView(context, attributeSet) {

    private var dotCount by mutableIntStateOf(0)
    private var currentPage by mutableIntStateOf(0)
    private var currentPageOffsetFraction by mutableFloatStateOf(0f)
    /**
     * Defaults are kept in pixels (10dp spacing and 6dp size, converted for this screen) and
     * turned back into dp in Content. XML attributes can override them in init.
     */
    private var dotSpacing by mutableIntStateOf(DimensUtils.dpToPx(context, 10f))
    private var dotSize by mutableIntStateOf(DimensUtils.dpToPx(context, 6f))

    private var colors: NpDotsIndicatorColors? by mutableStateOf(null)

    /**
     * Created on first use without synchronization and then reused.
     */
    private val detachOnDestroyObserver: DefaultLifecycleObserver by lazy(LazyThreadSafetyMode.NONE) {
        NpDotsIndicatorViewDetachOnDestroyObserverClosure2x1(this)
    }

    /**
     * Does nothing when no lifecycle owner is found in the view tree. The dots then stay bound
     * until detachFromRecyclerView is called by hand.
     */
    private fun registerDetachObserver(view: NpDotsIndicatorView) {
        view.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(view.detachOnDestroyObserver)
    }

    private var interop: NpDotsIndicatorViewInterop? = null

    init {
        val a = context.obtainStyledAttributes(attributeSet, R.styleable.NpDotsIndicatorView)
        val defaultActive = context.resolveAttributeData(R.attr.colorInteractiveBackground)
        val defaultInactive = context.resolveAttributeData(R.attr.colorContainerBackgroundsTransparent)
        val activeDotColor = a.getColor(R.styleable.NpDotsIndicatorView_activeDotColor, defaultActive)
        val inactiveDotColor = a.getColor(R.styleable.NpDotsIndicatorView_inactiveDotColor, defaultInactive)
        // Colors are captured as plain ints, and rememberUpdatedState wraps each one in state for
        // the composable calls.
        this.colors =  object : NpDotsIndicatorColors {
            @Composable
            override fun activeDotColor() = rememberUpdatedState(Color(activeDotColor))

            @Composable
            override fun inactiveDotColor() = rememberUpdatedState(Color(inactiveDotColor))

        }
        dotSize = a.getDimensionPixelOffset(R.styleable.NpDotsIndicatorView_dotSize, dotSize)
        dotSpacing = a.getDimensionPixelOffset(R.styleable.NpDotsIndicatorView_dotSpacing, dotSpacing)
        a.recycle()

        // Disposes the composition when the view leaves the window or a RecyclerView pool releases
        // it.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        if (isInEditMode) {
            // Gives the layout editor preview five dots, since no RecyclerView is attached there.
            dotCount = 5
        }

        if (isAttachedToWindow) {
            registerDetachObserver(this)
        } else {
            // Registration waits for attachment because the lifecycle owner is looked up through
            // the view tree. The listener removes itself, so it runs only once.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    registerDetachObserver(this@NpDotsIndicatorView)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            val density = LocalDensity.current
            val colors = colors ?: NpDotsIndicatorDefaults.defaultColors()
            // The page and fraction are passed as lambdas remembered and keyed on this view. The
            // same lambdas survive recomposition, and the state is read only where they are
            // called.
            DotsIndicatorContent(
                indicatorCount = dotCount,
                currentPage = remember(this@NpDotsIndicatorView) { { currentPage } },
                currentPageOffsetFraction = remember(this@NpDotsIndicatorView) { { currentPageOffsetFraction } },
                dotSpacing = with(density) { dotSpacing.toDp() },
                dotSize = with(density) { dotSize.toDp() },
                colors = colors,
            )
        }
    }

    fun attachToRecyclerView(
        recyclerView: RecyclerView,
        snapHelper: PagerSnapHelper
    ){
        // Unbinds any earlier RecyclerView first, so at most one interop is held at a time.
        detachFromRecyclerView()
        val interop = NpDotsIndicatorViewInterop.RecyclerViewInterop(
            onPageScrolled = {i, f->
                currentPage = i
                currentPageOffsetFraction = f
            },
            onSizeChanged = {i-> dotCount = i}
        )
        interop.attach(recyclerView,snapHelper)
        this.interop = interop
    }

    /**
     * A no-op when nothing is attached. It is also called from the destroy observer.
     */
    fun detachFromRecyclerView(){
        interop?.unbind()
        interop = null
    }

}
