package ru.evlarex.dorretro.presentation.points.history

import ru.evlarex.domain.points.model.DelayedPoints
import ru.evlarex.domain.points.model.PointsTransaction

// Kind 0 maps a transaction to its content type; other kinds accept delayed points and do nothing.
class ContentTypeSelector(val kind: Int) : (Any) -> Any {
  /**
   * A cast fails with ClassCastException when the value does not match the kind.
   */
  override fun invoke(value: Any): Any = when (kind) {
    0 -> {
      value as PointsTransaction
      ContentType.Transaction
    }
    1 -> {
      value as DelayedPoints
      Unit
    }
    else -> {
      value as DelayedPoints
      Unit
    }
  }
}
