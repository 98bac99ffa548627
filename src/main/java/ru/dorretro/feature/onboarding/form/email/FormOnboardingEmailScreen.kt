package ru.dorretro.feature.onboarding.form.email

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.onboarding.form.FormTextField
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType
import ru.dorretro.feature.onboarding.model.OnboardingPageContentUiModel

/**
 * The e-mail page of a form onboarding: the entered address is checked, saved as the page's
 * answer, and the flow goes on through [onAuthSuccess] with the page's position and flow.
 */
@Composable
fun FormOnboardingEmailScreen(
    onAuthSuccess: (Int, OnboardingFormFlowType) -> Unit,
    onBackClick: () -> Unit,
) {
    val viewModel = koinViewModel<FormOnboardingEmailViewModel>()
    // Both the accepted address and "not now" end the page with the same one-off event.
    HandleUiEventEffect(
        event = viewModel.uiEventState.value,
        onEvent = remember(onAuthSuccess, viewModel) {
            FormOnboardingEmailScreenFormOnboardingEmailScreenClosure1x1(onAuthSuccess, viewModel)
        },
    )
    // The page view is logged once per entry into composition.
    LaunchedEffect(Unit, block = remember(viewModel) { FormOnboardingEmailScreenFormOnboardingEmailScreenClosure4x1(viewModel) })
    FormOnboardingEmailScaffold(
        content = viewModel.parentScreen.page.content,
        fieldState = viewModel.emailFieldState,
        isBackVisible = viewModel.isFormEnabled,
        isNextEnabled = viewModel.canProceed.value,
        onBackClick = onBackClick,
        onNextClick = remember(viewModel) { FormOnboardingEmailScreenFormOnboardingEmailScreenClosure2x1(viewModel) },
        onSkipClick = remember(viewModel) { FormOnboardingEmailScreenFormOnboardingEmailScreenClosure3x1(viewModel) },
    )
}

/**
 * Stateless layout of the e-mail page: the back button when [isBackVisible], the page image,
 * title, description, the field and the two buttons.
 */
@Composable
fun FormOnboardingEmailScaffold(
    content: OnboardingPageContentUiModel,
    fieldState: FormOnboardingEmailFieldState,
    isBackVisible: Boolean,
    isNextEnabled: Boolean,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    onSkipClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NpScaffold(
        modifier = modifier,
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    if (isBackVisible) {
                        TopAppBarBackButton(onClick = onBackClick)
                    }
                },
            )
        },
        content = FormOnboardingEmailScreenFormOnboardingEmailScaffoldClosure2(
            content,
            fieldState,
            onNextClick,
            isNextEnabled,
            onSkipClick,
        ),
    )
}

/**
 * The e-mail field of the page; an edit or clear drops the shown error.
 */
@Composable
internal fun FormQuestionEmailField(
    state: FormOnboardingEmailFieldState,
    modifier: Modifier,
) {
    FormTextField(
        value = state.value.value,
        onValueChange = remember(state) { FormOnboardingEmailScreenFormQuestionEmailFieldClosure1x1(state) },
        onValueClear = remember(state) { FormOnboardingEmailScreenFormQuestionEmailFieldClosure2x1(state) },
        modifier = modifier,
        isRequired = state.question.required,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
        label = state.question.title,
        errorText = state.error.value.orEmpty(),
    )
}
