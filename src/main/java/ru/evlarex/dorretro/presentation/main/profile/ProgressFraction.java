/*
 * Supplies progress divided by total as a float, or 0 when total is zero.
 */
package ru.evlarex.dorretro.presentation.main.profile;

import kotlin.jvm.functions.Function0;

public final class ProgressFraction implements Function0 {
  public final int total;

  public final int progress;

  public ProgressFraction(int total, int progress) {
    this.total = total;
    this.progress = progress;
  }

  @Override
  public final Object invoke() {
    // Float division avoids integer truncation, e.g. 3 of 4 gives 0.75. A total of 0 returns 0
    // instead of NaN or Infinity.
    return this.total != 0 ? (float) this.progress / this.total : 0.0f;
  }
}
