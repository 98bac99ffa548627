/*
 * Packs two Compose callbacks into one class. The private constructor is reached only through the
 * two secondary ones, which fix index at 0 or 1 and store their arguments in untyped fields that
 * invoke casts back. Index 0 takes a FAQ item and its position, launches a coroutine in the stored
 * scope and sends the item's title to analytics. Index 1 renders DorretroPlusContent with the
 * stored state, listener, padding and modifier.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel

class PlusContentLambda private constructor(
    private val index: Int,
    private val state: PlusStateImpl,
    private val target: Any?,
    private val analytics: DorretroPlusAnalytics,
    private val insets: Any?,
    private val layout: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Builds the index 0 handler. The scope goes into target, the insets into insets and the
     * density into layout.
     */
    constructor(
        scope: CoroutineScope,
        analytics: DorretroPlusAnalytics,
        state: PlusStateImpl,
        windowInsets: WindowInsets,
        density: Density,
    ) : this(0, state, scope, analytics, windowInsets, density)

    /**
     * Builds the index 1 renderer. The listener goes into target, the padding into insets and the
     * modifier into layout.
     */
    constructor(
        state: PlusStateImpl,
        listener: DorretroPlusUiListener,
        analytics: DorretroPlusAnalytics,
        contentPadding: PaddingValues,
        modifier: Modifier,
        changed: Int,
    ) : this(1, state, listener, analytics, contentPadding, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val faqItem = p1 as FaqUiModel
                val itemIndex = p2 as Int
                val windowInsets = insets as WindowInsets
                val density = layout as Density
                (target as CoroutineScope).launch(
                    block = NapopravkuPlusScreenNapopravkuPlusContentContentClosure1x1x8x1x1(
                        state, windowInsets, density, itemIndex
                    )
                )
                analytics.showError(faqItem.title)
            }

            else -> {
                val composer = p1 as Composer
                DorretroPlusContent(
                    state,
                    target as DorretroPlusUiListener,
                    analytics,
                    insets as PaddingValues,
                    layout as Modifier,
                    composer,
                    RecomposeScopeImplKt.a(1)
                )
            }
        }
    }

}
