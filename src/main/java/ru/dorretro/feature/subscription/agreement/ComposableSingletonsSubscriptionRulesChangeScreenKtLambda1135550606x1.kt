/*
 * Builds a sample agreement sheet with a title, a description, a button label and two documents,
 * then renders it through the agreement screen. The model is wrapped in a screen state, and clicks
 * go to a listener that ignores them. Nothing here loads data or reacts to input, so it only shows
 * the layout with fixed content.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.evlarex.domain.telemed.model.AgreementBottomSheet
import ru.evlarex.domain.telemed.model.AgreementDocument

// Sample agreement sheet rendered with a no-op listener.
internal class ComposableSingletonsSubscriptionRulesChangeScreenKtLambda1135550606x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional: id, title, body text, button label and the document list. Each
        // document is an id, a name and an empty link, and every id is negative.
        val fakeUiModel = AgreementBottomSheet(
            -1,
            "Изменились условия ранее заключенного с вами договора на медуслуги",
            "Нажимая на кнопку, вы принимаете условия Договора.\u00a0Они начинают действовать с момента их принятия вами. Это необходимо, чтобы продолжить пользоваться сервисом.",
            "Принимаю изменения",
            listOf(
                AgreementDocument(
                    -1,
                    "Длинное название Договора 1 (версия 0.9)",
                    "",
                ),
                AgreementDocument(
                    -2,
                    "Договор 2 (версия 0.9)",
                    "",
                ),
            ),
        )

        // The screen reads its content, loading flag and error from this state, so the sample
        // model only reaches the screen through it.
        val uiModel = UserAgreementStateImpl(fakeUiModel)
        // An empty PaddingValues adds no outer inset, so only the screen's own spacing is visible.
        UserAgreementScreen(
            uiModel,
            FakeUserAgreementUiListener(),
            PaddingValues(),
        )
    }
}
