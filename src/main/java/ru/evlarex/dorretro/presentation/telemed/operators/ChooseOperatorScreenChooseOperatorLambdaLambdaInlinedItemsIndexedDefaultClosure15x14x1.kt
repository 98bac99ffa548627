/*
 * Every call to invoke throws NullPointerException whatever the index, so no call ever returns
 * normally.
 */
package ru.evlarex.dorretro.presentation.telemed.operators

import kotlin.jvm.internal.Lambda

class ChooseOperatorScreenChooseOperatorLambdaLambdaInlinedItemsIndexedDefaultClosure15x14x1 protected constructor() :
    Lambda<Nothing>(0), (Int) -> Nothing {
    override fun invoke(index: Int): Nothing {
        throw NullPointerException()
    }
}
