/*
 * Two composable overloads draw a labelled outlined text field with a clear button and an animated
 * error line beneath it. The field-based overload unpacks an AppointmentPatientField (value,
 * error, label resource, keyboard options) and sends both typing and clearing through its
 * filterInput. It then delegates to the explicit overload. The explicit overload works out error
 * visibility from errorText, marks the input as errored, and shows the close icon only while text
 * is present. Value and error are owned by the caller, and the only state kept here is the
 * remembered interaction source and the derived visibility flag.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Close24
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.npOutlinedTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.feature.appointment.model.AppointmentPatientField

/**
 * Convenience overload: the clear button calls field.filterInput(""), so clearing goes through the
 * same filterInput path as typed text rather than setting the value directly.
 */
@Composable
fun AppointmentOutlinedTextField(
    field: AppointmentPatientField,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = NpTheme.typography.bodyLarge,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = RoundedCornerShape(16.dp),
    colors: TextFieldColors = TextFieldDefaults.npOutlinedTextFieldColors(),
) {
    AppointmentOutlinedTextField(
        value = field.value,
        onValueChange = field::filterInput,
        onClearClick = { field.filterInput("") },
        errorText = field.error,
        label = field.labelResId,
        modifier = modifier,
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        keyboardOptions = field.keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

/**
 * Explicit overload with no defaults, so any direct caller must supply all styling. The text is
 * fully hoisted: edits are only reported through onValueChange and onClearClick.
 */
@Composable
fun AppointmentOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    onClearClick: () -> Unit,
    errorText: UiText?,
    @StringRes label: Int,
    modifier: Modifier,
    textStyle: TextStyle,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    singleLine: Boolean,
    interactionSource: MutableInteractionSource,
    shape: RoundedCornerShape,
    colors: TextFieldColors,
) {
    // Keyed on errorText, so a new error instance rebuilds the derived flag. The flag is true
    // exactly when errorText is non-null: null gives false, and any UiText gives true.
    val errorTextVisible by remember(errorText) { derivedStateOf { errorText != null } }

    // IntrinsicSize.Min sizes the column to its content's minimum intrinsic height, and the field
    // and error line are spaced 4.dp apart.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The test tag lets UI tests locate this input through
        // AppointmentOutlinedTextFieldTestTags.
        NpOutlinedTextField(
            modifier = Modifier
                .testTag(
                    AppointmentOutlinedTextFieldTestTags.AppointmentOutlinedTextFieldTest,
                )
                .fillMaxWidth(),
            value = value,
            onValueChange = onValueChange,
            label = { Text(text = stringResource(label)) },
            isError = errorTextVisible,
            textStyle = textStyle,
            singleLine = singleLine,
            trailingIcon = {
                if (value.isNotEmpty()) {
                    // Shown only for non-empty text, so an empty field has no trailing icon. A tap
                    // calls onClearClick, not onValueChange.
                    IconButton(
                        onClick = onClearClick,
                    ) {
                        // With a null contentDescription, accessibility services get no label for
                        // this button's icon.
                        Icon(
                            imageVector = NpIcons24.Outlined.Close24,
                            contentDescription = null,
                        )
                    }
                }
            },
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            shape = shape,
            colors = colors,
        )

        // Visibility requires both the derived flag and a non-null errorText at this
        // recomposition.
        AnimatedVisibility(visible = errorTextVisible && errorText != null) {
            // While the exit animation runs, the content can recompose with errorText already
            // null. This early return then draws nothing instead of the old message.
            if (errorText == null) return@AnimatedVisibility

            // Indented 16.dp from the start and drawn in the theme's error colour with the
            // labelSmall style.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                text = errorText.asComposableString(),
                color = NpTheme.colors.error,
                style = NpTheme.typography.labelSmall,
            )
        }
    }
}
