/*
 * These composables give the design system's outlined text field, in a TextFieldValue form and a
 * String form. The TextFieldValue overload passes every parameter unchanged to
 * NpOutlinedTextFieldContent and invokes the result. The String overload keeps a remembered
 * TextFieldValue and shows it as long as its text equals the caller's string. Edits come back
 * through its own callback, which always updates that state but reports to the caller only when
 * the text changed. NpOutlinedTextFieldText forwards to the String form without readOnly,
 * interactionSource or supportingText, so those always take their defaults there.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The design system's outlined text field: the rounded shape and the design colours. With
 * [isError] the border, label and cursor take the error colour.
 */
@Composable
fun NpOutlinedTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: RoundedCornerShape = NpOutlinedTextFieldDefaults.RoundedShape,
    colors: TextFieldColors = TextFieldDefaults.npOutlinedTextFieldColors(),
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    supportingText: (@Composable () -> Unit)? = null,
) {
    // Every argument is passed through as received, and the returned object is invoked to emit the
    // field.
    NpOutlinedTextFieldContent(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        shape = shape,
        colors = colors,
        readOnly = readOnly,
        interactionSource = interactionSource,
        supportingText = supportingText,
    ).invoke()
}

/**
 * [NpOutlinedTextField] for a plain string. The selection and composition are kept inside while
 * the text is the one the field last reported, so typing does not move the cursor.
 */
@Composable
fun NpOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: RoundedCornerShape = NpOutlinedTextFieldDefaults.RoundedShape,
    colors: TextFieldColors = TextFieldDefaults.npOutlinedTextFieldColors(),
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource? = null,
    supportingText: (@Composable () -> Unit)? = null,
) {
    // remember has no keys, so this initial value is built from the first composition's string
    // only, with the cursor at its end: "abc" gives TextRange(3). Later strings are handled by the
    // check below.
    var fieldValue by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // A text set from outside replaces the field's text, with the cursor at its end.
    val shown = if (fieldValue.text == value) {
        // The text matches, so the remembered selection and composition stay. If the user put the
        // cursor at 1 in "abc" and the caller passes "abc" again, the cursor stays at 1.
        fieldValue
    } else {
        // The state is overwritten during composition so that later comparisons match the new
        // text. A caller setting "hello" while the field holds "hi" gets "hello" with the cursor
        // at 5. If the caller ignores an edit, the same path applies. For example, "abcd" was
        // typed on "abc" but the value stays "abc", so the field goes back to "abc" with the
        // cursor at 3.
        TextFieldValue(value, TextRange(value.length)).also { fieldValue = it }
    }
    // The change test must read fieldValue before it is overwritten; in the reverse order it would
    // always be false. A cursor move or composition update on "abc" only updates the state. Typing
    // "d" updates the state and calls onValueChange("abcd").
    NpOutlinedTextField(
        value = shown,
        onValueChange = { newValue ->
            val changed = newValue.text != fieldValue.text
            fieldValue = newValue
            if (changed) onValueChange(newValue.text)
        },
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        minLines = minLines,
        maxLines = maxLines,
        shape = shape,
        colors = colors,
        readOnly = readOnly,
        interactionSource = interactionSource,
        supportingText = supportingText,
    )
}

/**
 * The string form of [NpOutlinedTextField], under the name text screens import.
 */
@Composable
fun NpOutlinedTextFieldText(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    minLines: Int = 1,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    shape: RoundedCornerShape = NpOutlinedTextFieldDefaults.RoundedShape,
    colors: TextFieldColors = TextFieldDefaults.npOutlinedTextFieldColors(),
) = NpOutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    textStyle = textStyle,
    label = label,
    placeholder = placeholder,
    leadingIcon = leadingIcon,
    trailingIcon = trailingIcon,
    isError = isError,
    visualTransformation = visualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    singleLine = singleLine,
    minLines = minLines,
    maxLines = maxLines,
    shape = shape,
    colors = colors,
)
