/*
 * Renders the body of the subscription scaffold by crossfading on state.uiState. Loading shows a
 * full-screen loader and Error shows the error handler, both padded by the scaffold's content
 * padding. Content shows the subscription content. For that branch, it reads the current content
 * size from LocalContentSize and remembers the listener's onScreenScrolled reference and a
 * LongLowIntProvider built from that size. Both go to rememberOnScreenScrollConnection, which is
 * attached as nested scroll to the content modifier. Recomposition is skipped only when the
 * padding is judged unchanged and the composer allows skipping.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ru.evlarex.dorretro.presentation.telemed.plus.LongLowIntProvider
import ru.dorretro.core.compose.LocalContentSize
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.rememberOnScreenScrollConnection
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl
import ru.dorretro.feature.subscription.manage.model.SubscriptionUiListener

/**
 * Holds the screen state read on each composition and the listener whose onScreenScrolled
 * reference receives scroll events.
 */
internal class SubscriptionScreenSubscriptionScaffoldClosure3(
    private val state: SubscriptionManagementStateImpl,
    private val listener: SubscriptionUiListener,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(contentPadding: PaddingValues, composer: Composer, token: Int) {
        var changed = token
        // When the caller left the padding bits unset (token and 6 == 0), they are filled in by
        // asking the composer: 4 if contentPadding changed, 2 if not.
        if (token and 6 == 0) {
            changed = token or if (composer.changed(contentPadding)) 4 else 2
        }
        // Masks with 19 and compares to 18. For example, token 16 with unchanged padding gives 18,
        // so the body is skipped if the composer is skipping, while token 0 gives 2 and always
        // composes.
        if (changed and 19 != 18 || !composer.skipping) {
            val localContentSize = LocalContentSize
            Crossfade(
                targetState = state.uiState,
                label = "UiState Crossfade",
                content = rememberComposableLambda(-1176881385, true, { uiState: UiState<Unit>, composer: Composer, _: Int ->
                    val modifier: Modifier = Modifier
                    // Each branch opens its own replace group with a distinct key, so switching
                    // states does not reuse another branch's slots.
                    if (uiState == UiState.Loading) {
                        composer.startReplaceGroup(-655222313)
                        FullScreenLoading(modifier = modifier.padding(contentPadding))
                        composer.endReplaceGroup()
                    } else if (uiState is UiState.Content) {
                        composer.startReplaceGroup(-655021743)
                        // The content size is read on each composition, and its packed Long is the
                        // key for the remembered provider below.
                        val size: Long = composer.consume(localContentSize).packedValue
                        composer.startReplaceGroup(5004770)
                        val changed = composer.changed(listener)
                        var valueY = composer.rememberedValue()
                        val compositionCache: Any? = Composer.Empty
                        // The method reference is cached in the slot and rebuilt only when the
                        // listener instance changes or nothing is stored yet.
                        if (changed || valueY === compositionCache) {
                            valueY = listener::onScreenScrolled
                            composer.updateRememberedValue(valueY)
                        }
                        composer.endReplaceGroup()
                        val pageListener: (Int) -> Unit = valueY as (Int) -> Unit
                        composer.startReplaceGroup(5004770)
                        val changed2 = composer.changed(size)
                        var valueY2 = composer.rememberedValue()
                        if (changed2 || valueY2 === compositionCache) {
                            // Rebuilt whenever the packed size changes, then cast to a no-argument
                            // function for the scroll connection.
                            valueY2 = LongLowIntProvider(1, size)
                            composer.updateRememberedValue(valueY2 as Any)
                        }
                        composer.endReplaceGroup()
                        val liftStateListener: () -> Unit = valueY2 as () -> Unit
                        SubscriptionContentState(
                            state = state,
                            paddingValues = contentPadding,
                            modifier = WindowInsetsPadding_androidKt.a(
                                modifier.nestedScroll(
                                    rememberOnScreenScrollConnection(liftStateListener, pageListener, composer),
                                    null
                                )
                            ),
                            composer = composer
                        )
                        composer.endReplaceGroup()
                    } else if (uiState is UiState.Error) {
                        composer.startReplaceGroup(-654369317)
                        UniversalErrorHandler(
                            throwable = uiState.throwable,
                            modifier = modifier.padding(contentPadding),
                            composer = composer
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1406610205)
                        composer.endReplaceGroup()
                        // Any UiState other than Loading, Content or Error throws after closing
                        // its empty group.
                        throw NoWhenBranchMatchedException()
                    }
                }, composer),
                composer = composer
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
