/*
 * When invoked with a row's LazyListScope, fills that row based on kind: either every quiz in the
 * screen state followed by one footer item, or the current item count of paged survey tags. Item
 * content is built from the list and the callbacks. For quizzes it also gets one MutableIntState,
 * which both the quiz items and the footer receive.
 */
package ru.evlarex.dorretro.presentation.test

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyFoundationExtensionsKt
import androidx.paging.compose.LazyPagingItems

// Content of the quizzes row (kind 0) and of the survey tags row (kind 1).
internal class LazyRowContent private constructor(
  public val kind: Int,
  public val target: Any,
  public val state: MyHealthStateImpl,
  public val onItemAction: Function1<*, *>,
  public val extraAction: Function<*>,
) : Function1<Any?, Any?> {
  /**
   * The private primary constructor is reached only through these two. So kind 0 always holds a
   * MutableIntState and a Function0, and kind 1 holds a LazyPagingItems and a Function1, which the
   * casts in invoke rely on.
   */
  public constructor(
    items: LazyPagingItems<*>,
    state: MyHealthStateImpl,
    onItemAction: Function1<*, *>,
    extraAction: Function1<*, *>,
  ) : this(1, items, state, onItemAction, extraAction)

  public constructor(
    state: MyHealthStateImpl,
    onItemAction: Function1<*, *>,
    intState: MutableIntState,
    extraAction: Function0<*>,
  ) : this(0, intState, state, onItemAction, extraAction)

  public override fun invoke(receiver: Any?): Any? {
    val scope = receiver as LazyListScope
    when (kind) {
      0 -> {
        val quizzes = state.quizzes
        // Kind 3 of ScreenLambda returns the quiz's id for an (Int, quiz) pair.
        val keyLambda = ScreenLambda(3, 0)
        val size = quizzes.size
        val keyFactory = MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x1(
          keyLambda,
          quizzes,
        )
        val contentTypeFactory =
          MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x2(quizzes)
        val onItem = onItemAction
        val intState = target as MutableIntState
        val itemContent = MyHealthScreenQuizzesSectionLambdaLambdaLambdaInlinedItemsIndexedDefaultClosure54x53x52x3(
          quizzes,
          onItem,
          intState,
        )
        // An empty quiz list adds no items, but the footer below is still added after them.
        scope.items(size, keyFactory, contentTypeFactory, composableLambdaInstance(-1091073711, true, itemContent))
        val type = MyHealthContentType.QuizFooter
        val onFooter = extraAction as Function0<*>
        val footerContent = MyHealthScreenQuizzesSectionClosure1x3x1x3(onFooter, intState)
        scope.item(contentType = type, content = composableLambdaInstance(-824061031, true, footerContent))
        return Unit
      }
      else -> {
        val items = target as LazyPagingItems<*>
        val count = items.itemCount
        // ContentTypeMapper kind 0 returns SurveyTag for any tag.
        val contentType = LazyFoundationExtensionsKt.a(items, ContentTypeMapper(0))
        val onItem = onItemAction
        val onExtra = extraAction as Function1<*, *>
        val tagContent = MyHealthScreenSurveyTagsRowClosure1x1x2(items, state, onItem, onExtra)
        // No key is passed, so each tag is keyed by its position.
        scope.items(
          count = count,
          contentType = contentType,
          itemContent = composableLambdaInstance(-1494086930, true, tagContent),
        )
        return Unit
      }
    }
  }
}
