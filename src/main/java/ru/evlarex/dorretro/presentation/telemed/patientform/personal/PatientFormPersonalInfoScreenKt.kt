/*
 * Renders the personal-info step of the patient form from a single PatientFormPersonalInfoState.
 * The screen takes that state from the view model. The scaffold adds a one-line title with a back
 * button, shows the state's event in a slide message host, and switches the body by uiState
 * between a spinner, an error view with retry and the form. The form is a scrolling column with a
 * header, one medical-card category per category state and a save button. Input goes back only
 * through the state's callbacks, so these composables keep no form data of their own.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import ru.dorretro.core.ui.compose.component.BackButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.medcard.detail.renderMedCardCategory
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.asComposableString

/**
 * Only the view model's state is passed on, so the scaffold can be previewed or tested with a
 * state alone.
 */
@Composable
internal fun PatientFormPersonalInfoScreen(viewModel: PatientFormPersonalInfoViewModel) {
    PatientFormPersonalInfoScaffold(state = viewModel.state)
}

/**
 * The body is picked by the type of uiState; the top bar and message host show in every branch.
 */
@Composable
internal fun PatientFormPersonalInfoScaffold(state: PatientFormPersonalInfoState) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(
                        text = state.topAppBarTitle.asComposableString(),
                        modifier = Modifier.padding(end = 16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    NpTopAppBarDefaults.BackButton(
                        onBackClick = state::onBack,
                    )
                }
            )
        },
        snackbarHost = {
            // the state's events are the errors of loading and saving
            @Suppress("UNCHECKED_CAST")
            SlideMessageHost(
                event = state.event as UiEvent<Throwable>?,
                colors = SlideMessageDefaults.alternateColors()
            )
        },
    ) { paddingValues ->
        when (val uiState = state.uiState) {
            // Padding comes before centering, so the spinner sits in the middle of the area left
            // by the top bar.
            UiState.Loading -> Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            // loading again is what the state's onFinish does
            is UiState.Error -> UniversalErrorHandler(
                throwable = uiState.throwable,
                modifier = Modifier.padding(paddingValues),
                onRetry = state::onFinish,
            )
            is UiState.Content -> PatientFormPersonalInfoContent(state, innerPadding = paddingValues)
        }
    }
}

/**
 * The modifier and padding have defaults, so this can be shown outside the scaffold with no inset.
 */
@Composable
internal fun PatientFormPersonalInfoContent(
    state: PatientFormPersonalInfoState,
    modifier: Modifier = Modifier,
    innerPadding: PaddingValues = PaddingValues(),
) {
    // Read once here so the save action can be keyed on the same focus manager the click will use.
    val focusManager = LocalFocusManager.current
    // verticalScroll comes before padding, so the scaffold inset is scrolled with the content
    // rather than held fixed around it.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
    ) {
        // The bottom padding adds to the column's 12dp spacing, putting 24dp between the header
        // and the first category.
        Header(
            model = state.headerData,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 12.dp,
                ),
        )
        // The diseases categories open their selection; category clicks are not logged here.
        state.categoryStates
            .forEach { categoryState ->
                renderMedCardCategory(
                    categoryState,
                    { diseases -> diseases.category.specialType?.let(state::onCategorySelected) },
                    { _, _, _ -> },
                )
            }

        // The action is remembered per state and focus manager, so recomposing with the same pair
        // reuses one click callback instead of building a new one.
        SaveButton(
            type = state.saveButtonType,
            isBusy = state.isBusy,
            onClick = remember(state, focusManager) { ClearPersonalInfoFocusAction(state, focusManager) },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 20.dp,
                ),
        )
    }
}

/**
 * When step is null, nothing is drawn above the title, which still keeps its own 4dp top padding.
 */
@Composable
internal fun Header(
    model: PatientFormHeaderDataUiModel,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        model.step?.let { step ->
            Text(
                text = step.asComposableString(),
                style = NpTheme.typography.caption,
                color = NpTheme.colors.onBackgroundFixedDark,
            )
        }
        Text(
            text = model.title.asComposableString(),
            modifier = Modifier
                .padding(top = 4.dp),
            style = NpTheme.typography.headline,
            color = NpTheme.colors.onBackgroundFixedDark,
        )
        Text(
            text = model.subtitle.asComposableString(),
            modifier = Modifier
                .padding(top = 16.dp),
            style = NpTheme.typography.body,
            color = NpTheme.colors.onBackgroundMediumDark,
        )
    }
}

/**
 * The button fills the width, and its label comes from the string resource id held in the type's
 * value.
 */
@Composable
internal fun SaveButton(
    type: PatientFormSaveButtonType,
    isBusy: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        loading = isBusy,
    ) {
        // Resolved on each composition, so the label follows the current locale and the given
        // type.
        Text(text = stringResource(type.value))
    }
}
