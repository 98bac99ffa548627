package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

/**
 * Always throws NullPointerException, whatever index it is given.
 */
class SelectPsychologyFilterContentSelectPsychologyFilterContentInvokeLambdaLambdaLambdaInlinedItemsDefaultClosure2x5x4x3x1 protected constructor() :
    (Int) -> Any? {
    // Always throws; no result is produced for any index.
    override fun invoke(index: Int): Any? = throw NullPointerException()
}
