/*
 * Models the options for rating a conversation. Each variant has a name and an observable checked
 * flag, and the comment variant adds observable comment text and a derived validity. Writes go
 * through the mutable fields, and readers use the read-only State views.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.dorretro.presentation.telemed.expressrating.apologize.ApologizeInvoker

@Stable
sealed class ConversationRatingVariantUiModel(
  open val name: String
) {
  val checked: MutableState<Boolean> = mutableStateOf(false)
  /**
   * This is the same state object as checked, exposed as read-only; it is not a copy.
   */
  val checkedState: State<Boolean> = checked
  /**
   * CheckBox keeps this default, so plain checkbox variants always count as valid.
   */
  open val isValid: Boolean = true

  data class CheckBox(
    override val name: String,
  ) : ConversationRatingVariantUiModel(name)

  data class CheckBoxWithComment(
    override val name: String,
    val needValidation: Boolean,
    val placeholder: String,
  ) : ConversationRatingVariantUiModel(name) {
    val comment: MutableState<String> = mutableStateOf("")
    val commentState: State<String> = comment
    @Suppress("UNCHECKED_CAST")
    val validState: State<Boolean> = derivedStateOf(ApologizeInvoker(1, this)) as State<Boolean>

    override val isValid: Boolean
      get() = validState.value
  }
}
