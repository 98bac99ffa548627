/*
 * Builds the operator list inside a lazy list scope: a title item, one item per entry of
 * state.doctors and, only when state.tabs is non-empty, a spoiler item plus the entries of
 * state.tabs while state.expanded is true.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import androidx.compose.foundation.lazy.LazyListScope

internal class ChooseOperatorListContent(private val state: ChooseOperatorStateImpl) :
    (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope): Unit = with(scope) {
    item(
        contentType = DraftDoctorsContentType.Title,
        content = ChooseOperatorScreenChooseOperatorClosure1x1x1(state),
    )
    // Main doctors, one item per entry
    val doctors = state.doctors
    items(
        count = doctors.size,
        key = null,
        contentType =
            ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x2(doctors),
        itemContent =
            ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x3(
                doctors, state),
    )
    val hiddenDoctors = state.tabs
    if (hiddenDoctors.isNotEmpty()) {
      // The spoiler stays in the list even when collapsed; with expanded false, the next items
      // call gets a count of zero.
      item(
          contentType = DraftDoctorsContentType.Spoiler,
          content = ChooseOperatorScreenChooseOperatorClosure1x1x4(state),
      )
      // Hidden doctors are shown only while the spoiler is expanded
      val visibleHiddenDoctors = hiddenDoctors.takeIf { state.expanded }.orEmpty()
      items(
          count = visibleHiddenDoctors.size,
          key = null,
          contentType =
              ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsDefaultClosure15x14x2(
                  DraftDoctorItemLambda(), visibleHiddenDoctors),
          itemContent =
              ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsDefaultClosure15x14x3(
                  visibleHiddenDoctors, state),
      )
    }
  }
}
