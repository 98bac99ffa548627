package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import ru.evlarex.dorretro.presentation.telemed.examinations.model.RecommendationUiModel

/**
 * Every recommendation reports the same content type, so item compositions can be reused between
 * any two rows.
 */
class ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x2(
  val items: List<RecommendationUiModel>
) : Function1<Int, ExaminationsContentType> {
  override operator fun invoke(index: Int): ExaminationsContentType {
    // Looks the item up so an out-of-range index fails here as well.
    items[index]
    return ExaminationsContentType.EXAMINATIONS
  }
}
