/*
 * Composes one lazy-list row by looking up a category by index and passing it to
 * renderMedCardCategory with two callbacks. Both callbacks route to state.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl

class PatientDetailScreenPatientMedCardContentLambdaLambdaInlinedItemsClosure25x24x3(
  private val categories: List<MedCardCategoryState>,
  private val state: PatientDetailStateImpl,
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must be within categories, or the list lookup throws.
    val category = categories[index]
    // Editing diseases forwards specialType to onSpecialTypeClick and does nothing when it is
    // null. A category click reports id, name and open flag.
    renderMedCardCategory(
      categoryState = category,
      onEditDiseasesClick = { diseases -> diseases.category.specialType?.let(state::onSpecialTypeClick) },
      logCategoryClick = { clicked, categoryName, isOpen -> state.onAnswerSelected(clicked.category.id, categoryName, isOpen) },
      modifier = Modifier,
    )
  }
}
