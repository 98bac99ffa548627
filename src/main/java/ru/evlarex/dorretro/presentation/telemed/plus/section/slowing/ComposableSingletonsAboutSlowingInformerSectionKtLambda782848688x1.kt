/*
 * A composable lambda object that renders the informer section with a fixed model. The model is
 * built from two escaped string literals.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.slowing

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.model.AboutSlowingInformerUiModel

internal class ComposableSingletonsAboutSlowingInformerSectionKtLambda782848688x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A new state object and model are built on every invocation, because nothing here is
        // remembered. The two literals are passed by position to the model constructor.
        AboutSlowingInformerSection(
            state = AboutSlowingInformerStateImpl(
                model = AboutSlowingInformerUiModel(
                    "\u0414\u043e 31 \u0441\u0435\u043d 2024 \u0432\u0440\u0435\u043c\u044f \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f \u0432\u0440\u0430\u0447\u0430 \u0443\u0432\u0435\u043b\u0438\u0447\u0435\u043d\u043e",
                    "\u0417\u0430 30-\u0434\u043d\u0435\u0432\u043d\u044b\u0439 \u043f\u0435\u0440\u0438\u043e\u0434 \u0432\u044b \u0441\u0434\u0435\u043b\u0430\u043b\u0438 7 \u043a\u043e\u043d\u0441\u0443\u043b\u044c\u0442\u0430\u0446\u0438\u0439",
                ),
            ),
        )
    }
}
