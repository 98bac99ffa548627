/*
 * Turns a two-argument key function into an index-only one by passing the index and the item at
 * it.
 */
package ru.evlarex.dorretro.presentation.telemed.examinations.ui

import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks

class ExaminationsScreenExaminationsContentStateLambdaLambdaInlinedItemsIndexedClosure7x6x1(
  val key: PresentationCallbacks,
  val items: List<Any?>
) : Function1<Int, Any?> {
  /**
   * An index outside the list throws here.
   */
  override operator fun invoke(index: Int): Any? = key.invoke(index, items.get(index))
}
