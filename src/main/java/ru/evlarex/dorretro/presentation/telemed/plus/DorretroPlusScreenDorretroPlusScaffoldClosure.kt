package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Composer

internal class DorretroPlusScreenDorretroPlusScaffoldClosure(
    private val state: PlusStateImpl,
    private val listener: DorretroPlusUiListener
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule: unchanged inputs plus a skipping composer skip the toolbar.
        if (changed and 3 != 2 || !composer.skipping) {
            val toolbarColors = state.topBarAppearance
            // The group key must match its closing H() call so that remembered slots stay stable
            // across recompositions.
            composer.N(5004770)
            // The back callback is rebuilt only when the listener instance changes, avoiding a new
            // lambda on every recomposition.
            val isNavigateBackChanged = composer.M(listener)
            var navigateBackLambda = composer.rememberedValue()
            if (isNavigateBackChanged || navigateBackLambda == Composer.Empty) {
                val newLambda = listener::onBackClick
                composer.updateRememberedValue(newLambda)
                navigateBackLambda = newLambda
            }
            // Closes the group opened for the remembered back callback.
            composer.H()
            val callback = navigateBackLambda as Function0<Unit?>
            Toolbar(
                toolbarColors = toolbarColors,
                navigateBack = callback,
                composer = composer,
                changed = 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
