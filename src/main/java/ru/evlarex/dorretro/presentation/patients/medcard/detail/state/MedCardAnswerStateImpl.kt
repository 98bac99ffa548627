/*
 * Holds one answer's editable state in Compose snapshot state and writes it to a Parcel by hand.
 * Typed edits go through onValueChanged, which corrects the value for the input type, while
 * onTextChanged updates the free input text; both clear the error flag. Validation takes two
 * steps: validate sets the error flag, then showErrorIfInvalid turns a set flag into a new
 * UiEvent.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.ParcelCompat

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardQuestionInputTypeUiModel
import ru.dorretro.core.ui.model.UiEvent

@Stable
class MedCardAnswerStateImpl(
  override val id: Int,
  val inputType: MedCardQuestionInputTypeUiModel?,
  val required: Boolean,
) : MedCardAnswerState, Parcelable {

  private val inputTextState: MutableState<String> = mutableStateOf("")

  override val inputText: String
    get() = inputTextState.value

  private val valueState: MutableState<String> = mutableStateOf("")

  override val value: String
    get() = valueState.value

  /**
   * Set only by validate; cleared by onTextChanged and onValueChanged, but not by updateValue.
   */
  private val hasErrorState: MutableState<Boolean> = mutableStateOf(false)

  override val errorEvent: UiEvent<Unit>?
    get() = errorEventState.value

  private val errorEventState: MutableState<UiEvent<Unit>?> = mutableStateOf(null)

  override fun isRequired(): Boolean = required

  override fun hasError(): Boolean = hasErrorState.value

  override fun onTextChanged(text: String) {
    inputTextState.value = text
    hasErrorState.value = false
  }

  override fun showErrorIfInvalid(): Boolean {
    // Reads the flag left by validate, so validate must run first for this to reflect the current
    // input.
    if (hasError()) {
      errorEventState.value = UiEvent(Unit)
    }
    return hasError()
  }

  override fun validate(): Boolean {
    // Only the free input text is checked, not value: a required answer with inputText "  " is
    // flagged, while an empty optional answer passes.
    hasErrorState.value = required && inputText.isBlank()
    return !hasError()
  }

  /**
   * Seeds both texts from a saved answer; the id comes from the answer, the input type from the
   * caller.
   */
  constructor(
    initialAnswer: MedCardAnswerUiModel,
    model: MedCardQuestionInputTypeUiModel?,
    required: Boolean,
  ) : this(initialAnswer.id, model, required) {
    inputTextState.value = initialAnswer.comment
    valueState.value = initialAnswer.value
  }

  /**
   * A typed value is corrected for its input type (see formatValue); free text is taken as typed.
   */
  internal fun onValueChanged(value: String) {
    if (inputType == null) {
      valueState.value = value
    } else {
      formatValue(value)
    }
    hasErrorState.value = false
  }

  /**
   * Stores the value as given, without the input-type correction of onValueChanged (the clear
   * action passes an empty string).
   */
  internal fun updateValue(value: String) {
    valueState.value = value
  }

  internal fun formatValue(value: String) {
    // When the correction returns null, the previous value stays, so input the type rejects leaves
    // the field unchanged.
    inputType?.correctValueForTypeOrNull(value)?.let { valueState.value = it }
  }

  override fun describeContents(): Int = 0

  /**
   * The field order must match createFromParcel: id, input type, required as 0 or 1, input text,
   * value. The error flag and event are not written, so a restored answer starts without an error.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeSerializable(inputType)
    dest.writeInt(if (required) 1 else 0)
    dest.writeString(inputText)
    dest.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<MedCardAnswerStateImpl> {
    override fun createFromParcel(parcel: Parcel): MedCardAnswerStateImpl {
      return MedCardAnswerStateImpl(
        id = parcel.readInt(),
        inputType = ParcelCompat.readSerializable(
          parcel,
          MedCardQuestionInputTypeUiModel::class.java.classLoader,
          MedCardQuestionInputTypeUiModel::class.java,
        ),
        required = parcel.readInt() != 0,
      ).apply {
        // Read after the primary constructor, in the order writeToParcel wrote them; a null string
        // becomes empty.
        inputTextState.value = parcel.readString().orEmpty()
        valueState.value = parcel.readString().orEmpty()
      }
    }

    override fun newArray(size: Int): Array<MedCardAnswerStateImpl?> {
      return arrayOfNulls(size)
    }
  }
}
