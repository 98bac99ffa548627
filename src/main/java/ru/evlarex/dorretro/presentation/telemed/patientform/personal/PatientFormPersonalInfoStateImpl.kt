/*
 * Backs PatientFormPersonalInfoState with Compose snapshot state, so composition picks up changes
 * to uiState, event, isBusy and categoryStates. Listener callbacks are forwarded unchanged to the
 * wrapped listener. loadCategories rebuilds the category list from category, answer and disease
 * data, and setBusy sets the busy flag. _uiState and _event are public and are never written
 * inside this class, so the owner has to set them.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.personal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardAnswerUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardDiseaseUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryStateImpl
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

@Stable
class PatientFormPersonalInfoStateImpl(
	private val listener: PatientFormPersonalInfoListener,
	private val savedStateHandle: SavedStateHandle,
	saveBtnType: PatientFormSaveButtonType,
	override val topAppBarTitle: UiText,
	override val headerData: PatientFormHeaderDataUiModel,
) : PatientFormPersonalInfoState,
	PatientFormPersonalInfoListener {
	/**
	 * Fixed at construction; no code here changes it.
	 */
	override val saveButtonType: PatientFormSaveButtonType = saveBtnType

	/**
	 * Starts as Loading, so the scaffold shows its loading view until the owner sets another
	 * value.
	 */
	val _uiState: MutableState<UiState<Unit>> = mutableStateOf(UiState.Loading)
	override val uiState: UiState<Unit>
		get() = _uiState.value

	/**
	 * Starts with no event.
	 */
	val _event: MutableState<UiEvent<Any?>?> = mutableStateOf(null)
	override val event: UiEvent<Any?>?
		get() = _event.value

	/**
	 * Filled only by loadCategories in the shown code.
	 */
	override val categoryStates: SnapshotStateList<MedCardCategoryState> = SnapshotStateList()

	val _isBusy: MutableState<Boolean> = mutableStateOf(false)
	override val isBusy: Boolean
		get() = _isBusy.value

	/**
	 * This and the next three callbacks pass straight through to the wrapped listener and add no
	 * logic.
	 */
	override fun onBack() {
		listener.onBack()
	}

	override fun onFinish() {
		listener.onFinish()
	}

	override fun onCategorySelected(type: CategorySpecialTypeUiModel) {
		listener.onCategorySelected(type)
	}

	override fun onSkip() {
		listener.onSkip()
	}

	/**
	 * Загрузка данных анкеты в UI.
	 */
	fun loadCategories(
		categories: List<MedCardCategoryUiModel>,
		answers: List<MedCardAnswerUiModel>,
		initialChronic: List<MedCardDiseaseUiModel>,
		initialHereditary: List<MedCardDiseaseUiModel>,
	) {
		// Clearing first makes repeated calls replace the list instead of appending to it.
		categoryStates.clear()
		// States are collected in a plain list and added in one addAll call, so the snapshot list
		// changes twice (clear, then addAll) rather than once per category.
		val contentStates: MutableList<MedCardCategoryState> = ArrayList<MedCardCategoryState>()
		val categoryIterator: Iterator<MedCardCategoryUiModel> = categories.iterator()

		while (categoryIterator.hasNext()) {
			val category = categoryIterator.next()
			val specialType: CategorySpecialTypeUiModel? = category.specialType
			val state: MedCardCategoryState
			// Chronic and hereditary categories get their own disease lists and never see answers.
			// A null specialType, like any other value, falls through to the answer-based state.
			if (specialType == CategorySpecialTypeUiModel.CHRONICLE_DISEASES) {
				state = MedCardDiseasesCategoryStateImpl(savedStateHandle, category, initialChronic, true)
			} else if (specialType == CategorySpecialTypeUiModel.HEREDITARY_DISEASES) {
				state = MedCardDiseasesCategoryStateImpl(savedStateHandle, category, initialHereditary, true)
			} else {
				// Keep only answers that belong to this category and to one of its questions
				val savedAnswers: MutableList<MedCardAnswerUiModel> = ArrayList<MedCardAnswerUiModel>()
				// An answer is kept only if both ids match. For example, an answer with category
				// id 5 and question id 12 is kept for category 5 only if that category has a
				// question with id 12. A category whose questions are null or empty keeps none.
				for (answer in answers) {
					if (category.id == answer.medicalCardQuestionCategoryId &&
						category.questions?.any { question -> question.id == answer.medicalCardQuestionId } == true
					) {
						savedAnswers.add(answer)
					}
				}
				// Every category state here and above receives the same savedStateHandle and true.
				state = MedCardCategoryStateImpl(savedStateHandle, category, savedAnswers, true)
			}

			contentStates.add(state)
		}

		// Keeps the input order of categories.
		categoryStates.addAll(contentStates)
	}

	/**
	 * Writes the snapshot value behind isBusy; composition reading isBusy sees the change.
	 */
	fun setBusy(value: Boolean) {
		_isBusy.value = value
	}
}
