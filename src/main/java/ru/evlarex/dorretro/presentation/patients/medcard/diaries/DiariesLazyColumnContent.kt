/*
 * Builds the diaries list content inside a LazyListScope. It first hands scope.a the item count
 * plus three closures over items, named keyFactory, contentTypeFactory and itemContent, where the
 * content closure also holds listener. It then passes scope, ContentType.SelectBtn and a content
 * closure that holds only listener to a_2.b.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher

/**
 * Content of the diaries list: one item per diary followed by the select button.
 */
class DiariesLazyColumnContent(
  val items: List<PatientDiaryUiModel>,
  val listener: DiariesListener
) : Function1<LazyListScope, Unit> {

  override fun invoke(scope: LazyListScope) {
    val itemKey = RubricsLambdaDispatcher(29, 0.toByte())
    // An empty items list passes a count of 0, and the select-button call below still runs.
    val size = items.size
    val keyFactory = DiariesScreenDiariesContentLambdaLambdaInlinedItemsIndexedClosure19x18x1(itemKey, items)
    val contentTypeFactory = DiariesScreenDiariesContentLambdaLambdaInlinedItemsIndexedClosure19x18x2(items)
    val itemContent = DiariesScreenDiariesContentLambdaLambdaInlinedItemsIndexedClosure19x18x3(items, listener, items)
    scope.a(
      size,
      keyFactory,
      contentTypeFactory,
      ComposableLambdaImpl(key = -1091073711, tracked = true, block = itemContent)
    )
    val selectButton = DiariesScreenDiariesContentClosure1x1x4(listener)
    // This runs after scope.a has received the diary closures, and its content is built from
    // listener alone.
    androidx.compose.foundation.lazy.a_2.b(
      scope,
      ContentType.SelectBtn,
      ComposableLambdaImpl(key = -950826360, tracked = true, block = selectButton),
      1
    )
  }
}
