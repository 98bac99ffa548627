/*
 * When invoked with a LazyListScope, fills the surveys section with one item per loaded paged
 * survey, typed as SurveyItem through ContentTypeMapper kind 1. It then adds one SurveyProgress
 * item built from the same paged items. Each survey item's content gets the item callback and the
 * shared MutableIntState.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyFoundationExtensionsKt
import androidx.paging.compose.LazyPagingItems

internal class SurveysSectionContent(
  public val items: LazyPagingItems<*>,
  public val onItemAction: Function1<*, *>,
  public val intState: MutableIntState,
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    val scope = receiver as LazyListScope
    val items = this.items
    val count = items.itemCount
    val contentType = LazyFoundationExtensionsKt.a(items, ContentTypeMapper(1))
    val surveyContent = MyHealthScreenSurveysSectionClosure1x4x1x2(items, onItemAction, intState)
    // No key is given, so surveys are keyed by position.
    scope.items(
      count = count,
      contentType = contentType,
      itemContent = composableLambdaInstance(-2090254094, true, surveyContent),
    )
    val type = MyHealthContentType.SurveyProgress
    val progressContent = MyHealthScreenSurveysSectionClosure1x4x1x3(items)
    // Still added when no surveys are loaded.
    scope.item(contentType = type, content = composableLambdaInstance(-1361926231, true, progressContent))
    return Unit
  }
}
