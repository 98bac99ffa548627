/*
 * Renders a design-time preview of the full-screen in-app state from a fake model made for the
 * BENEFITS_CARDS template, and leaves every action callback empty.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.evlarex.domain.banners.model.InAppTemplateType
import ru.dorretro.feature.inapp.utils.FakeInAppDataProvider

@Preview(showBackground = true)
@Composable
fun InAppFullScreenPreview7() {
    // The template is held in a local, so switching the previewed layout means changing only this
    // value.
    val templateType = InAppTemplateType.BENEFITS_CARDS
    // The fake provider fills in the model's content for the chosen template.
    val inAppUiModel = FakeInAppDataProvider
        .createInAppUiModel(template = templateType)
    val state = FakeInAppDataProvider.createFullScreenState(inAppUiModel)

    // The empty handlers keep the preview non-interactive.
    UiStateCrossfade(
        state = state,
        onNavigateBackClick = {},
        onOpenUrl = {},
        onOpenScreen = {},
        onDoctorFunction2Click = { _, _ -> },
        onHomeClick = {},
        onBackClick = {},
        onDeclineClick = {},
        onAcceptClick = {},
    )
}
