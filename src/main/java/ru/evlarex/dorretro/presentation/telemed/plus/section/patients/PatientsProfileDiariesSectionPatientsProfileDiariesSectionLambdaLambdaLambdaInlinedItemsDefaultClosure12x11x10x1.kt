/*
 * Supplies an index-to-value function that never returns: every call, for any index, ends in a
 * thrown exception.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.patients

/**
 * Всегда выбрасывает NullPointerException.
 */
class PatientsProfileDiariesSectionPatientsProfileDiariesSectionLambdaLambdaLambdaInlinedItemsDefaultClosure12x11x10x1 protected constructor() : (Int) -> Any? {

  override fun invoke(index: Int): Any? = throw NullPointerException()
}
