/*
 * Defines a function object that takes an item index and returns an optional value.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

class DeviationLandingScreenDeviationLandingContentLambdaLambdaInlinedItemsDefaultClosure5x4x1 protected constructor() :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
