package ru.evlarex.dorretro.presentation.telemed.plus

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.testTag
import io.sentry.compose.SentryModifier
import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

internal class DorretroPlusScreenDorretroPlusScaffoldClosure4x1(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener,
    private val analytics: DorretroPlusAnalytics,
    private val paddingValues: PaddingValues
) : Function3<UiState<out Unit>, Composer, Int, Unit> {
    override fun invoke(uiState: UiState<out Unit>, composer: Composer, changed: Int) {
        // Loading is matched by equality, so a single shared Loading value is expected.
        val isLoading = uiState == UiState.Loading
        if (isLoading) {
            // Each UiState branch has its own group key, so a state change swaps out the whole
            // subtree.
            composer.N(1630757261)
            val modifier = Modifier.sentryTag("DorretroPlusScaffold")
            val fullScreenModifier = Modifier.testTag("FullScreenLoading")
            val boxModifier = WindowInsetsPadding_androidKt.d(fullScreenModifier)
            showFullScreenLoadingWithModifier(
                modifier as ModifierNodeElement<*>,
                boxModifier,
                composer,
                0,
                0
            )
        } else {
            if (uiState is UiState.Content) {
                composer.N(1631047514)
                val contentModifier = Modifier.sentryTag("DorretroPlusScaffold")
                // The padding values from the scaffold are passed on so content is not hidden
                // behind the bars.
                DorretroPlusContent(
                    state = state,
                    listener = listener,
                    analytics = analytics,
                    paddingValues = paddingValues,
                    modifier = contentModifier,
                    composer = composer,
                    changed = 0
                )
                composer.H()
            } else {
                // Only Loading, Content and Error are handled; any other state throws instead of
                // rendering nothing.
                if (uiState !is UiState.Error) throw JsonLib.Utils2.createNoWhenBranchException(
                    composer,
                    191151414
                )
                composer.N(1631353639)
                val throwable = uiState.throwable
                // The refresh callback is remembered per listener, so the error screen keeps a
                // stable lambda.
                composer.N(5004770)
                val isRefreshChanged = composer.M(listener)
                var refreshLambda = composer.rememberedValue()
                if (isRefreshChanged || refreshLambda == Composer.Empty) {
                    val newLambda = listener::onRefresh
                    composer.updateRememberedValue(newLambda)
                    refreshLambda = newLambda
                }
                // Closes the group for the remembered refresh callback.
                composer.H()
                val refreshCallback = refreshLambda as Function0<Unit?>
                val errorModifier = WindowInsetsPadding_androidKt.d(Modifier)
                val errorHandlerModifier = Modifier.sentryTag("DorretroPlusScaffold")
                UniversalErrorHandler(
                    throwable = throwable,
                    modifier = c.g(errorHandlerModifier as ModifierNodeElement<*>, errorModifier),
                    refresh = refreshCallback,
                    isOrangeTheme = null,
                    composer = composer,
                    changed = 0,
                    changed1 = 8
                )
                // Closes the group for the Error branch.
                composer.H()
            }
        }
    }
}
