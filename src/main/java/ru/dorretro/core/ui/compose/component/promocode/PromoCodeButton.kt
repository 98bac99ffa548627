/*
 * Draws a collapsible promo-code block: a header button that calls state.onExpand and, while
 * state.hasInitialText is true, an input row, an error line and an info note below it. Every shown
 * value is read from the State holders in PromoCodeState, so a change to one recomposes the parts
 * that read it. User actions leave through state.onTextChange, state.onExpand, onApply and
 * onDeletePromoCode. When isApplied is true, the text field is replaced by a surface built by
 * PromoCodeButtonPromoCodeButtonClosure1x3x1, and the apply button is disabled.
 * BringIntoViewOnErrorEffect scrolls the whole Column into view when a non-blank message appears.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.R

/**
 * Кнопка с введением и применением промокода.
 *
 * @param state Состояние.
 * @param onApply Колбек на нажатие кнопки применения.
 * @param onDeletePromoCode Колбек на удаление примененного промокода.
 * @param modifier Модификатор.
 * @param colors Цвета кнопок.
 */
@Composable
fun PromoCodeButton(
    state: PromoCodeState,
    onApply: () -> Unit,
    onDeletePromoCode: () -> Unit,
    modifier: Modifier = Modifier,
    colors: PromocodeButtonColors = PromocodeButtonDefaults.themedColors(),
) {
    // The requester is remembered so the same instance stays attached to the Column's modifier
    // across recompositions; the effect scrolls whatever that instance is attached to.
    val scrollRequester = remember { BringIntoViewRequester() }

    // The effect is keyed on the message text, so a scroll runs once per new message, not on every
    // recomposition; setting the same message twice in a row does not scroll again.
    BringIntoViewOnErrorEffect(state.message.value, scrollRequester)

    // The requester sits on the outer Column, so one scroll brings the header, input row, error
    // and info into view together.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .bringIntoViewRequester(scrollRequester),
    ) {
        // What a click changes is decided in PromoCodeState; this composable only reads the
        // resulting hasInitialText.
        NpButton(
            onClick = state::onExpand,
            colors = colors.defaultColors().value,
            modifier = Modifier
                .testTag("BtnHasPromoCode")
                .fillMaxWidth(),
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_coupon),
                contentDescription = null,
            )
            Text(stringResource(R.string.np_core_promocode_button_have_button), modifier = Modifier.padding(start = 8.dp))
            // Both the rotation and the section below read hasInitialText, so the arrow is turned
            // 180 degrees exactly while that section is shown.
            Icon(
                painter = painterResource(R.drawable.ic_arrow),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .rotate(if (state.hasInitialText.value) 180f else 0f),
            )
        }

        if (state.hasInitialText.value) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Bottom,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth(),
            ) {
                // After the code is applied, the editable field gives way to a read-only surface
                // whose content receives onDeletePromoCode.
                if (state.isApplied.value) {
                    // The minimum height of 56 dp matches the apply button's fixed 56 dp height,
                    // so both ends of the bottom-aligned row line up.
                    Surface(
                        modifier = Modifier
                            .heightIn(min = 56.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(16.dp),
                        color = NpTheme.colors.surfaceColor,
                        contentColor = NpTheme.colors.onSurfaceColor,
                        content = PromoCodeButtonPromoCodeButtonClosure1x3x1(state, onDeletePromoCode),
                    )
                } else {
                    // isError is set for any non-empty message, including a whitespace-only one,
                    // while the scroll effect reacts only to non-blank text. Characters
                    // capitalization only asks the keyboard for capitals; the typed text is not
                    // changed.
                    NpOutlinedTextField(
                        value = state.promoCodeText.value,
                        onValueChange = state::onTextChange,
                        label = { Text(stringResource(R.string.np_core_promocode_text_field_label)) },
                        isError = state.message.value.isNotEmpty(),
                        singleLine = true,
                        modifier = Modifier
                            .testTag("TextFieldPromoCode")
                            .weight(1f)
                            .pointerHoverIcon(PointerIcon.Default),
                        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                        trailingIcon = PromoCodeButtonPromoCodeButtonClosure1x3x3(state),
                    )
                }

                // This is a delegated read of the State returned by colorsFor, so the button
                // colors follow isApplied.
                val buttonColors by colors.colorsFor(state.isApplied.value)

                // onApply is passed through unchanged; the button can only be clicked while no
                // code is applied.
                NpButton(
                    onClick = onApply,
                    enabled = !state.isApplied.value,
                    loading = state.isLoading.value,
                    colors = buttonColors,
                    contentPadding = PaddingValues(0.dp),
                    modifier = Modifier
                        .testTag("BtnApplyPromoCode")
                        .size(139.dp, 56.dp),
                    content = PromoCodeButtonPromoCodeButtonClosure1x3x4(state),
                )
            }

            // This uses the same non-empty test as isError, so the red field and this line appear
            // together.
            if (state.message.value.isNotEmpty()) {
                Text(
                    text = state.message.value,
                    color = NpTheme.colors.errorColor,
                    style = NpTheme.typography.errorTextStyle,
                    modifier = Modifier
                        .testTag("TextError")
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                )
            }

            // infoText is resolved to a String during composition; a blank result, for example "
            // ", hides the informer entirely.
            val infoText = state.infoText.value.asComposableString()
            if (infoText.isNotBlank()) {
                SmallInformer(
                    content = PromoCodeButtonPromoCodeButtonClosure1x4(infoText),
                    colors = InformerDefaults.secondaryColors(),
                    leadingIcon = {
                        Icon(
                            painter = painterResource(R.drawable.ic_info_outline),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

/** Прокручивает к компоненту, когда появляется текст ошибки. */
@Composable
fun BringIntoViewOnErrorEffect(error: String, bringIntoViewRequester: BringIntoViewRequester) {
    // A new error value cancels a scroll still running for the previous one and starts over.
    LaunchedEffect(error) {
        // Blank values, such as a message cleared to "", are skipped, so removing an error never
        // scrolls.
        if (error.isNotBlank()) {
            bringIntoViewRequester.bringIntoView()
        }
    }
}
