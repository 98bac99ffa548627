/*
 * Shows a confirmation screen built from a UI state held by a view model. SuccessSuspendScreen
 * reads that state and hands it, with an OK callback and a retry callback, to
 * SuccessSuspendScaffold, which passes all three into an NpScaffold body. SuccessSuspendContent
 * stacks an illustration, a headline, a description and an OK button in a vertically scrollable
 * ConstraintLayout, colouring one caller-given substring of the description.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import androidx.compose.ui.text.AnnotatedString
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState

@Composable
internal fun SuccessSuspendScreen(
    viewModel: SuccessSuspendViewModel,
    onOkClick: () -> Unit,
) {
    // Reads the current state during composition and passes it down unchanged.
    val state = viewModel.uiState.value
    // Retry is bound to loadData, so a retry from inside the scaffold reloads through the same
    // view model.
    SuccessSuspendScaffold(
        state = state,
        onOkClick = onOkClick,
        onRetry = viewModel::loadData,
    )
}

@Composable
internal fun SuccessSuspendScaffold(
    state: UiState<SuccessSuspendData>,
    onOkClick: () -> Unit,
    onRetry: () -> Unit,
) {
    // The scaffold body is an object built from the state and both callbacks.
    NpScaffold(
        content = SuccessSuspendScreenSuccessSuspendScaffoldClosure(state, onOkClick, onRetry),
    )
}

@Composable
internal fun SuccessSuspendContent(
    highlightedText: String,
    onOkClick: () -> Unit,
    contentPadding: PaddingValues,
) {
    // Выделяем переданный текст цветом внутри описания
    val formattedDescription = stringResource(R.string.success_suspend_description_text, highlightedText)
    // Only the first occurrence is styled. For example, in "Paused until X12" with highlightedText
    // "X12", the start is 13 and the end is 16.
    val highlightStart = formattedDescription.indexOf(highlightedText)
    val highlightEnd = highlightStart + highlightedText.length
    // The builder starts from the full formatted text, and the style is then laid over the
    // half-open range [start, end).
    val builder = AnnotatedString.Builder(formattedDescription)
    builder.addStyle(SpanStyle(color = NpTheme.colors.textPrimary), highlightStart, highlightEnd)
    val descriptionText = builder.toAnnotatedString()

    // verticalScroll comes before the paddings, so the scaffold padding and the 16 dp sides are
    // applied inside the scrolling content.
    ConstraintLayout(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(contentPadding)
            .padding(horizontal = 16.dp)
    ) {
        // These four references tie each child to the constraints below.
        val (
            topImg,
            sectionImgText,
            description,
            okButton,
        ) = createRefs()

        /** Контейнер : Image  */

        Image(
            painter = painterResource(id = R.drawable.illustration_success_suspend),
            contentDescription = null,
            modifier = Modifier.constrainAs(topImg) {
                // With fillToConstraints and horizontal centring on the parent, the image spans
                // the padded width.
                width = Dimension.fillToConstraints
                top.linkTo(parent.top, margin = 16.dp)
                centerHorizontallyTo(parent)
            },
        )

        /** Контейнер : Заголовок  */

        Text(
            text = stringResource(R.string.success_suspend_section_img_text),
            modifier = Modifier.constrainAs(sectionImgText) {
                width = Dimension.fillToConstraints
                // Chains the headline 32 dp below the image, so its position follows the image
                // height.
                top.linkTo(topImg.bottom, margin = 32.dp)
                centerHorizontallyTo(parent)
            },
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headlineMedium,
        )

        /** Контейнер : Описание  */
        Text(
            text = descriptionText,
            modifier = Modifier.constrainAs(
                description,
                remember(sectionImgText) { SuccessSuspendScreenSuccessSuspendContentClosure1x3x1(sectionImgText) },
            ),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.bodyLarge,
        )

        /** Контейнер : Button - Ok  */

        NpButton(
            modifier = Modifier.constrainAs(
                okButton,
                remember(description) { SuccessSuspendScreenSuccessSuspendContentClosure1x4x1(description) },
            ),
            onClick = onOkClick,
            colors = NpButtonDefaults.filledButtonColors(),
        ) {
            // The button label comes from a string resource.
            Text(text = stringResource(id = R.string.success_suspend_ok_button_text))
        }
    }
}
