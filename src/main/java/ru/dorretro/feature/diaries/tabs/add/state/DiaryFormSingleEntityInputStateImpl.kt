/*
 * Keeps the Compose state of one input field of the diary form: its text, focus flag and error
 * text. The text is stored in the SavedStateHandle. When nothing is saved, it starts from the
 * supplied answer or, on the add screen, from a current date or time default. Edits arrive through
 * onInputChanged, which filters numeric input, clears the error and calls onAnswerChanged. The
 * errors property converts the text back into answer models for the form.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import java.time.LocalDate

import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.feature.diaries.tabs.add.DiaryFormScreenTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityMetaUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormOptionTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerDataUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileAnswerUiModel

@Suppress("LongParameterList")
@OptIn(SavedStateHandleSaveableApi::class)
internal class DiaryFormSingleEntityInputStateImpl(
    savedStateHandle: SavedStateHandle,
    private val screenType: DiaryFormScreenTypeUiModel,
    override val entity: DiaryFormEntityUiModel,
    private val onAnswerChanged: () -> Unit,
    val imeAction: ImeAction,
    answer: String
) : DiaryFormEntityState.Single, AnswerableDiaryFormEntity {

    val valueState: MutableState<String>
    val focusedState: MutableState<Boolean> = mutableStateOf(false)
    val errorState: MutableState<String> = mutableStateOf("")
    /**
     * Empty when the entity's meta is not InputMeta or has no placeholder.
     */
    val placeholder = (entity.meta as? DiaryFormEntityMetaUiModel.InputMeta)?.placeholder.orEmpty()
    /**
     * Only date and time entity types get a picker; every other type yields null, which the errors
     * getter parses as a number.
     */
    val pickerType = when (entity.type) {
        DiaryFormEntityTypeUiModel.DATE, DiaryFormEntityTypeUiModel.MEASUREMENT_DATE -> DiaryFormPickerTypeUiModel.DATE
        DiaryFormEntityTypeUiModel.TIME, DiaryFormEntityTypeUiModel.MEASUREMENT_TIME -> DiaryFormPickerTypeUiModel.TIME
        else -> null
    }

    val inputValue: String
        get() = valueState.value

    init {
        // Restored from the saved state when present, otherwise built from the answer
        valueState = savedStateHandle.saveable(key = entity.relatedId.toString()) {
            mutableStateOf(resolveValue(answer))
        }
    }

    override fun showErrors(errors: List<DiaryFormValidationErrorUiModel>) {
        // Leaves the current error text untouched when no error in the list matches this entity's
        // relatedId.
        showError(errors, ::setError)
    }

    private fun setError(error: String) {
        errorState.value = error
    }

    fun onInputChanged(
        value: String
    ) {
        // Blank numeric input skips the filter below and is stored as typed, so the field can be
        // emptied.
        if (entity.type == DiaryFormEntityTypeUiModel.NUMERIC_INPUT && value.isNotBlank()) {
            // A lone minus is let through so a negative number can be started. Any other text that
            // is not a number once commas become dots is dropped, leaving value, error and
            // callback as they were; for example "1,2,3" becomes "1.2.3" and is rejected.
            if (value != "-" && value.replace(",", ".").toFloatOrNull() == null) {
                return
            }
            // Prefix a leading separator with zero and keep at most two decimal digits
            valueState.value =
                leadingSeparatorPattern
                    .replace(value, "0$1")
                    .replace(decimalPattern, "$1")
        } else {
            valueState.value = value
        }
        // Every accepted edit clears the shown error and then tells the owner the answer changed.
        // For example ",5" is stored as "0,5" and "12,345" is cut to "12,34".
        errorState.value = ""
        onAnswerChanged()
    }

    fun onFocusChanged(isFocused: Boolean) {
        focusedState.value = isFocused
    }

    override val entityId: Int
        get() = entity.relatedId

    override val errors: List<DiaryProfileAnswerUiModel>
        get() {
        // A blank value yields no answer at all.
        return if (valueState.value.isBlank()) {
            emptyList()
        } else {
            when (pickerType) {
                // Non-picker text is parsed as a float after commas become dots, so "36,6" gives
                // FloatAnswer(36.6); unparseable text ends in an empty list.
                null -> valueState.value
                    .replace(",", ".")
                    .toFloatOrNull()
                    ?.let { floatValue ->
                        DiaryProfileAnswerDataUiModel.FloatAnswer(floatValue)
                    }

                DiaryFormPickerTypeUiModel.DATE, DiaryFormPickerTypeUiModel.TIME -> {
                    // Date and time text is passed on unchanged as a string answer.
                    DiaryProfileAnswerDataUiModel.StringAnswer(valueState.value)
                }
            }?.let { dataUiModel ->
                listOf(
                    DiaryProfileAnswerUiModel(
                        relatedId = entity.relatedId,
                        data = dataUiModel
                    )
                )
            }.orEmpty()
        }
    }

    override fun validate(errors: List<DiaryFormValidationErrorUiModel>): Boolean {
        // True when any error in the list targets this entity's relatedId.
        return errors.any { it.relatedId == entity.relatedId }
    }

    override fun clearErrors() {
        // Resets the text to what a blank answer resolves to: the date or time default where it
        // applies, otherwise empty. errorState is not touched.
        valueState.value = resolveValue("")
    }

    private fun resolveValue(
        answer: String
    ): String {
        // A supplied answer keeps its form for date types. For all other types dots become commas,
        // so "36.6" is shown as "36,6", matching the comma input format.
        return if (answer.isNotBlank()) {
            when (entity.type) {
                DiaryFormEntityTypeUiModel.DATE, DiaryFormEntityTypeUiModel.MEASUREMENT_DATE -> {
                    answer
                }

                else -> {
                    answer.replace(".", ",")
                }
            }
        } else {
            // Without an answer, a default is filled only when the entity has a DEFAULT_FILL
            // option and the screen is ADD; otherwise the text starts empty.
            if (entity.options.any { option -> option.type == DiaryFormOptionTypeUiModel.DEFAULT_FILL } && screenType == DiaryFormScreenTypeUiModel.ADD) {
                when (entity.type) {
                    DiaryFormEntityTypeUiModel.DATE, DiaryFormEntityTypeUiModel.MEASUREMENT_DATE -> {
                        AppDate.format(AppDate(LocalDate.now()))
                    }

                    DiaryFormEntityTypeUiModel.TIME, DiaryFormEntityTypeUiModel.MEASUREMENT_TIME -> {
                        DateTimeFormatUtils.formatTime(AppDateTime.now())
                    }

                    else -> ""
                }
            } else {
                ""
            }
        }
    }

    companion object {

        /**
         * Matches a separator at the very start, which onInputChanged prefixes with a zero.
         */
        private val leadingSeparatorPattern = """^([.,])""".toRegex()

        /**
         * Captures digits, a separator and the first two decimals, and the replacement keeps only
         * that group. Text with fewer than two decimals does not match and stays as is.
         */
        private val decimalPattern = """(\d*[.,]\d{2})(.*)""".toRegex()
    }
}
