package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

// Builds the lazy list key of an item from its index and the item itself.
internal class FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x1(
  private val key: (index: Int, item: FeedbackNavigatorCategoryUiModel) -> Any,
  private val items: List<FeedbackNavigatorCategoryUiModel>,
) : (Int) -> Any {

  /**
   * The index must be in range of items, or the list lookup throws.
   */
  override fun invoke(index: Int): Any = key(index, items[index])
}
