/*
 * Bundles the full argument set of a Material3 outlined text field into one immutable object and
 * renders it by calling the object as a composable function. Construction can happen anywhere, but
 * invoke must run inside composition, and each call emits one OutlinedTextField built from the
 * stored values. The last three properties default to false and null, so callers may leave them
 * out.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.interaction.MutableInteractionSource

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Captures every argument of an outlined text field so the composable body can be invoked later.
 */
internal class NpOutlinedTextFieldContent(
  val value: TextFieldValue,
  val onValueChange: (TextFieldValue) -> Unit,
  val modifier: Modifier,
  val enabled: Boolean,
  val textStyle: TextStyle,
  val label: (@Composable () -> Unit)?,
  val placeholder: (@Composable () -> Unit)?,
  val leadingIcon: (@Composable () -> Unit)?,
  val trailingIcon: (@Composable () -> Unit)?,
  val isError: Boolean,
  val visualTransformation: VisualTransformation,
  val keyboardOptions: KeyboardOptions,
  val keyboardActions: KeyboardActions,
  val singleLine: Boolean,
  val minLines: Int,
  val maxLines: Int,
  val shape: RoundedCornerShape,
  val colors: TextFieldColors,
  val readOnly: Boolean = false,
  val interactionSource: MutableInteractionSource? = null,
  val supportingText: (@Composable () -> Unit)? = null,
) {
  /**
   * The operator form lets a holder write content() inside a composable. The field keeps no text
   * of its own, so the shown value changes only when the caller builds a new instance with the
   * value received through onValueChange.
   */
  @Composable
  operator fun invoke() {
    // Forwards all 21 properties by name, one to one; the library rejects a minLines greater than
    // maxLines.
    OutlinedTextField(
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
    )
  }
}
