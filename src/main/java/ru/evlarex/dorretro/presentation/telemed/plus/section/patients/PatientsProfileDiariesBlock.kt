/*
 * Acts as a two-mode callback in which type decides what card and context are. With type 0 it
 * fills a lazy list scope with one card per diary, then a closing add-patient card. Otherwise it
 * forwards the chosen patient diary and the context diary to onDiaryLinked. Mismatched inputs fail
 * at the casts.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState

import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.PatientsProfileDiariesListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.PatientProfileDiaryUiModel

/**
 * При type = 0 наполняет карусель дневников, иначе передаёт выбранный дневник пациента слушателю.
 */
class PatientsProfileDiariesBlock(
  private val listener: PatientsProfileDiariesListener,
  private val context: Any,
  private val type: Int
) : (Any) -> Unit {

  override fun invoke(card: Any) {
    when (type) {
      0 -> {
        val scope = card as LazyListScope
        val patients = listener as PatientsProfileDiariesState
        val diaries = patients.patients
        val diariesCount = diaries.size
        val expandedIndex = context as MutableIntState

        // A null key keeps position-based keys, and count equals diaries.size, so the index
        // lambdas stay in range.
        scope.items(
          count = diariesCount,
          key = null,
          contentType = DiaryContentTypeLambda(
            mapper = DiaryContentTypeMapper(),
            items = diaries
          ),
          itemContent = DiaryItemContentLambda(diaries, patients, expandedIndex)
        )

        // Added after the diaries, so with 3 diaries it is the fourth item, and with none it is
        // the only item.
        scope.item(
          contentType = ContentType.AddPatientsCard,
          content = AddPatientsCardContent(patients, expandedIndex)
        )
      }

      else -> {
        val diary = card as PatientDiaryUiModel
        listener.onDiaryLinked(context as PatientProfileDiaryUiModel, diary)
      }
    }
  }
}
