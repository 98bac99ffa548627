/*
 * Holds composable lambdas shared by the deviation landing screen: the deviation info title, the
 * content of a wide button, and a preview of the whole screen. Each lambda is a field of a
 * singleton object, so it is built once and reused. The preview lambda creates a
 * DeviationLandingStateImpl with an empty SavedStateHandle and a fake listener. It then sets the
 * state to content and fills the item list, the pending selection and every sub-state from fake
 * providers. Only after that does it pass the state to DeviationLandingScaffold, so the first
 * frame already has every block filled.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.model.UiState

internal object ComposableSingletonsDeviationLandingScreenKt {
    /**
     * Shows only the localized deviation info title, with no styling of its own, so the caller's
     * text style applies.
     */
    val deviationTextLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.deviation_landing_screen_deviation_info_title))
    }

    /**
     * The RowScope receiver lets this be passed as a Row-based slot such as button content. The
     * Box fills the row's width so the label and arrow can be placed against the full width, not
     * just their own size.
     */
    val largeButtonLambda: @Composable RowScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Both children sit in the same Box, so the label is centred over the whole width and
            // is not pushed aside by the icon.
            Text(
                text = stringResource(R.string.deviation_landing_screen_change_button_title),
                modifier = Modifier.align(Alignment.Center)
            )
            // Pinned to the end edge while overlapping the centred label; a null
            // contentDescription leaves the arrow unannounced by accessibility services.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_forward),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }

    // Screen state filled with fake data for previews
    val previewScreenLambda: @Composable () -> Unit = {
        val fakeDeviationHeaderBlockUiModel = FakeDeviationLandingDataProvider.headerBlock
        val deviationLandingStateImpl = DeviationLandingStateImpl(SavedStateHandle(), FakeDeviationLandingDataProviderGetListenerClosure())

        deviationLandingStateImpl.setState(UiState.Content(Unit))
        deviationLandingStateImpl.items.addAll(
            listOf(
                fakeDeviationHeaderBlockUiModel,
                FakeDeviationLandingDataProvider.subPromoBlock,
                FakeDeviationLandingDataProvider.aboutDoctorsBlock,
                FakeDeviationLandingDataProvider.aboutSubscriptionBlock,
                FakeDeviationLandingDataProvider.reviewsBlock,
                FakeDeviationLandingDataProvider.numbersBlock
            )
        )
        deviationLandingStateImpl.pendingSelection = DeviationInfoUiModel(
            0,
            "Высокое артериальное давление",
            "Уровень вашего артериального давления относится к категории “высокого нормального”. Это говорит о том, что может иметь место артериальная гипертензия. В такой ситуации рекомендуется ведение дневника артериального давления в течение 1-2 недель, при средних значениях давления ≥ 135/85 мм рт.ст., рекомендуется начать новый чат с врачом для обсуждения дальнейшей тактики.",
            Color.Red,
            true
        )

        deviationLandingStateImpl.promocodeBannerState.setContent(listOf(StaticBanner.Builder(PreviewBannerBuilderAction(0)).build()))
        deviationLandingStateImpl.doctorsState.setContent(
            buildList {
                // Three fake doctor models are added, so the doctors section in the preview shows
                // three entries, not one.
                repeat(3) {
                    add(FakeCommonDataProvider.fakeSubscriptionPromoDoctorUiModel())
                }
            }
        )
        deviationLandingStateImpl.advantagesState.setSections(FakeTelemedPromoSectionsDataProvider.sections)
        deviationLandingStateImpl.responsesState.setResponses(FakeTelemedPromoSectionsDataProvider.sectionsList())
        deviationLandingStateImpl.subscriptionState.setSections(FakeTelemedPromoSectionsDataProvider.sections)

        DeviationLandingScaffold(deviationLandingStateImpl)
    }
}
