/*
 * Builds the onboarding step where the user picks an appointment service. The public screen gets
 * its view model, reads its state, and passes that state and view-model-bound callbacks to a
 * private scaffold. The scaffold shows a top bar whose back button appears only while search is
 * active, a centered floating button area, and a content area built from the same state. The
 * screen hands control back to the caller only through the state's navigation event and the
 * onNextClick callback, and a one-time effect starts when the screen first enters composition. The
 * internal helpers below draw a search field with an error caption and a single list row.
 */
package ru.dorretro.feature.onboarding.appointment.service

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.onboarding.model.AppointmentOnboardingService
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

/**
 * Entry point for the service step; the caller decides where back and next lead, and gets a
 * position and form flow type for the next step.
 */
@Composable
public fun AppointmentOnboardingServiceScreen(
    onNextClick: (
        position: Int,
        formFlowType: OnboardingFormFlowType
    ) -> Unit,
    onBackClick: () -> Unit
) {
    // Koin supplies the view model scoped to the current view model store owner, so it survives
    // recomposition and configuration changes of this screen.
    val viewModel =
        koinViewModel<AppointmentOnboardingServiceViewModel>()
    // State is read during composition, so changes the view model exposes through it cause this
    // screen to recompose.
    val state = viewModel.state

    AppointmentOnboardingServiceScaffold(
        state = state,
        onBackClick = onBackClick,
        onServiceClick = remember(viewModel) {
            // Created inside remember keyed on the view model, so recomposition reuses the same
            // callback object; it is rebuilt only when a different view model instance is
            // supplied.
            AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure1x1(
                1, viewModel, AppointmentOnboardingServiceViewModel::class.java, "onServiceClick",
                "onServiceClick(Lru/evlarex/domain/onboarding/model/AppointmentOnboardingService;)V", 0
            )
        },
        onRetryClick = remember(viewModel) {
            AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure2x1(
                0, viewModel, AppointmentOnboardingServiceViewModel::class.java, "retry", "retry()V", 0
            )
        },
        onNotNowClick = remember(viewModel) {
            AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure3x1(
                0, viewModel, AppointmentOnboardingServiceViewModel::class.java, "onNotNowClick", "onNotNowClick()V", 0
            )
        }
    )

    // Navigation happens only here: the current navigation event from state is handed to the
    // effect, whose handler gets both onNextClick and the view model.
    HandleUiEventEffect(
        event = state.navigationEvent.value,
        onEvent = AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure4x1(onNextClick, viewModel)
    )

    // With Unit as key, this effect starts once when the screen enters composition, is not
    // restarted on recomposition, and is cancelled when the screen leaves.
    LaunchedEffect(Unit, AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScreenClosure5x1(viewModel))
}

@Composable
@Suppress("LongMethod")
private fun AppointmentOnboardingServiceScaffold(
    state: AppointmentOnboardingServiceState,
    onBackClick: () -> Unit,
    onServiceClick: (service: AppointmentOnboardingService) -> Unit,
    onRetryClick: () -> Unit,
    onNotNowClick: () -> Unit
) {
    // The title slot is left empty on purpose; the floating button area is centered, and the
    // content receives the same state and the service and retry callbacks.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    if (state.isSearchActive) {
                        // The back button is composed only while search is active, so outside
                        // search the top bar has no navigation icon.
                        TopAppBarBackButton(onClick = onBackClick)
                    }
                }
            )
        },
        floatingActionButton = AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure2(state, onNotNowClick),
        floatingActionButtonPosition = FabPosition.Center,
        content = AppointmentOnboardingServiceScreenAppointmentOnboardingServiceScaffoldClosure3(state, onServiceClick, onRetryClick)
    )
}

/**
 * The field is single-line. Any non-blank errorText turns on the error colors and shows the
 * caption, while a blank or whitespace-only errorText shows neither. Disabled text keeps the
 * primary text color, so a disabled field still reads like normal text.
 */
@Composable
internal fun SearchTextField(
    query: String,
    onValueChange: (value: String) -> Unit,
    onClear: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    errorText: String = ""
) {
    // Read at composition time so the Done keyboard action can clear focus from the field.
    val focusManager = LocalFocusManager.current

    Column(modifier = modifier) {
        NpOutlinedTextFieldText(
            modifier = Modifier.fillMaxWidth(),
            value = query,
            onValueChange = onValueChange,
            label = { Text(text = stringResource(R.string.feature_onboarding_appointment_service_search_text_field_label)) },
            leadingIcon = { Icon(painter = painterResource(R.drawable.ic_search_24), contentDescription = null) },
            trailingIcon = AppointmentOnboardingServiceScreenSearchTextFieldClosure1x2(query, onClear),
            colors =
                OutlinedTextFieldDefaults.colors(
                    disabledTextColor = NpTheme.colors.textPrimary,
                    errorCursorColor = NpTheme.colors.accent,
                    disabledTrailingIconColor = NpTheme.colors.textSecondary,
                    disabledLeadingIconColor = NpTheme.colors.textSecondary,
                    disabledLabelColor = NpTheme.colors.textSecondary,
                    focusedTextColor = NpTheme.colors.textPrimary,
                    unfocusedTextColor = NpTheme.colors.textPrimary,
                    unfocusedContainerColor = NpTheme.colors.surface,
                    errorContainerColor = NpTheme.colors.surface,
                    cursorColor = NpTheme.colors.accent,
                    focusedBorderColor = NpTheme.colors.primary,
                    disabledContainerColor = NpTheme.colors.primary,
                    errorTrailingIconColor = NpTheme.colors.primary,
                    errorBorderColor = NpTheme.colors.primary,
                    errorLeadingIconColor = NpTheme.colors.primary,
                    focusedTrailingIconColor = NpTheme.colors.textSecondary,
                    unfocusedTrailingIconColor = NpTheme.colors.textSecondary,
                    focusedLeadingIconColor = NpTheme.colors.textSecondary,
                    unfocusedLeadingIconColor = NpTheme.colors.textSecondary,
                    focusedLabelColor = NpTheme.colors.textSecondary,
                    unfocusedLabelColor = NpTheme.colors.textSecondary
                ),
            enabled = enabled,
            isError = errorText.isNotBlank(),
            singleLine = true,
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )

        // Uses the same non-blank check as isError, so the caption animates in and out in step
        // with the field's error state.
        AnimatedVisibility(
            visible = errorText.isNotBlank(),
            content = { Caption(text = errorText) }
        )
    }
}

@Composable
internal fun Caption(text: String, modifier: Modifier = Modifier) {
    Text(modifier = modifier, text = text, color = NpTheme.colors.textPrimary, style = NpTheme.typography.caption)
}

/**
 * A tappable-looking row with at least 56dp of height: the text takes all width left over by the
 * 24dp forward arrow, and a 1dp divider sits 8dp below the row.
 */
@Composable
internal fun ServiceItem(text: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier.heightIn(min = 56.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The weight lets the row fill the column's height above the divider, so the text and icon
        // stay vertically centered when the item is taller than its content.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.body
            )

            // The arrow is decorative, so it has no content description; screen readers read only
            // the text.
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_arrow_forward),
                tint = NpTheme.colors.accent,
                contentDescription = null
            )
        }

        HorizontalDivider(thickness = 1.dp, color = NpTheme.colors.divider)
    }
}
