/*
 * Shows one health-tracker onboarding step and logs that it was viewed. The screen gets its view
 * model from Koin and hands the parent screen's page and the hasParent flag to the scaffold. The
 * button click goes through the view model, which gets the caller's two-argument navigation
 * callback. A one-time effect builds an onboarding view event from the same parent screen and the
 * repository's payload. In the scaffold, the top bar is transparent and shows a back button only
 * when hasAppointment is true. Tags are laid out in a wrapping row of rounded chips.
 */
package ru.dorretro.feature.onboarding.form.health

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.analytics.models.events.OnboardingAnalytics
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.feature.onboarding.form.utils.FormOnboardingAnalyticsUtils
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingScreen
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * The Int overload of RoundedCornerShape takes a percentage, so corners scale with chip size. For
 * example, a 40dp tall chip gets corners of about 6.4dp.
 */
@Suppress("MagicNumber")
private val cardShape = RoundedCornerShape(16)

@Suppress("LongMethod")
@Composable
internal fun FormOnboardingHealthTrackerScreen(
    onNextClick: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    // koinViewModel returns the same instance across recompositions, so reading fields from it
    // below is stable for the screen's lifetime.
    val viewModel: FormOnboardingHealthTrackerViewModel = koinViewModel()
    // When this is false the top bar has no back button, so onBackClick cannot be triggered from
    // it.
    val hasAppointment = viewModel.hasParent
    val parentScreen = viewModel.parentScreen
    // The zero-argument click passes the caller's (Int, OnboardingFormFlowType) callback into the
    // view model, so the view model supplies both arguments.
    FormOnboardingNotificationsScaffold(
        page = parentScreen.page,
        hasAppointment = hasAppointment,
        onSubscribeClick = { viewModel.onNextClick(onNextClick) },
        onBackClick = onBackClick,
    )

    // Keyed on Unit, so the view event is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        // The label, explaining screen and screen version are all derived from the same
        // parentScreen. The payload is read from the repository when the effect runs, not at
        // composition.
        viewModel.analyticsLogger.logEvent(
            OnboardingAnalytics.viewOnboarding(
                eventLabel = FormOnboardingAnalyticsUtils.screenName(viewModel.parentScreen),
                onboarding = viewModel.repository.getAnalyticsPayload(),
                explainingScreen = FormOnboardingAnalyticsUtils.answerValue(viewModel.parentScreen),
                screenVersion = FormOnboardingAnalyticsUtils.layoutStyle(viewModel.parentScreen),
            ),
        )
    }
}

@Suppress("LongMethod")
@Composable
internal fun FormOnboardingNotificationsScaffold(
    page: OnboardingPageUiModel,
    hasAppointment: Boolean,
    onSubscribeClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The content lambda is built from the page and the click callback, and systemBars insets are
    // passed as the content insets.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = { if (hasAppointment) TopAppBarBackButton(onClick = onBackClick) },
                colors = NpTopAppBarDefaults.transparentColors,
            )
        },
        contentWindowInsets = WindowInsets.systemBars,
        content = FormOnboardingHealthTrackerScreenFormOnboardingNotificationsScaffoldClosure2(page, onSubscribeClick),
    )
}

@Suppress("LongMethod")
@Composable
internal fun HealthTrackerTags(
    tags: List<String>,
    modifier: Modifier,
) {
    // With an empty list nothing is emitted, so the padding in the caller's modifier takes no
    // space either.
    if (tags.isNotEmpty()) {
        // FlowRow requires opting in to ExperimentalLayoutApi.
        @OptIn(ExperimentalLayoutApi::class)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            modifier = modifier,
            content = FormOnboardingHealthTrackerScreenHealthTrackerTagsClosure(tags),
        )
    }
}

@Suppress("LongMethod")
@Composable
internal fun HealthTrackerTag(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the tag color fills the padded area. Swapping
    // them would shrink the colored chip to the bare text bounds.
    Text(
        text = text,
        modifier = modifier
            .background(NpTheme.colors.tagBackground, cardShape)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = NpTheme.colors.tagText,
        style = NpTheme.typography.tag,
    )
}
