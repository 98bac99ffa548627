package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

internal class FeedbackNavigatorCategoriesFeedbackNavigatorCategoriesLambdaLambdaInlinedItemsIndexedClosure5x4x2(
  private val items: List<FeedbackNavigatorCategoryUiModel>,
) : (Int) -> Any? {

  /**
   * Every category shares one content type, so any item slot can be reused for any category.
   */
  override fun invoke(index: Int): Any? {
    // The item is read, but every item has the same content type
    items[index]
    return FeedbackNavigatorContentType.Category
  }
}
