/*
 * Ignores its argument and returns null for every call.
 */
package ru.evlarex.dorretro.presentation.doc

object DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x1 : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
