package ru.dorretro.core.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Captures every argument of an outlined text field so the composable body can be invoked later as
 * a (Composer, Int) lambda.
 */
internal class NpOutlinedTextFieldContent(
  val value: TextFieldValue,
  val onValueChange: (TextFieldValue) -> Unit,
  val modifier: Modifier,
  val enabled: Boolean,
  val textStyle: TextStyle,
  val label: ComposableLambdaImpl,
  val placeholder: ComposableLambdaImpl,
  val leadingIcon: ComposableLambdaImpl,
  val trailingIcon: ComposableLambdaImpl,
  val isError: Boolean,
  val visualTransformation: VisualTransformation,
  val keyboardOptions: KeyboardOptions,
  val keyboardActions: KeyboardActions,
  val singleLine: Boolean,
  val minLines: Int,
  val maxLines: Int,
  val shape: RoundedCornerShape,
  val colors: TextFieldColors
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits equal to 2 mean no argument changed; if the composer is also skipping, the
    // previous output is reused instead of recomposing.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The null slot and trailing zero masks are passed positionally, so argument order must
      // match the callee exactly.
      OutlinedTextFieldKt.a(value, onValueChange, modifier,enabled,textStyle,label,placeholder,leadingIcon,trailingIcon, null, isError, visualTransformation, keyboardOptions,keyboardActions,singleLine,minLines, maxLines, shape, colors, composer, 0, 0, 0)
    }
  }
}
