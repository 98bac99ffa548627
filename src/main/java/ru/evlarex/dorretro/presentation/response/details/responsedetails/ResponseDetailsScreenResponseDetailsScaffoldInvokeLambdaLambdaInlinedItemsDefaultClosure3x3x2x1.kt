/*
 * Ignores the index it is given and throws NullPointerException on every call, so it never returns
 * a value.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

class ResponseDetailsScreenResponseDetailsScaffoldInvokeLambdaLambdaInlinedItemsDefaultClosure3x3x2x1 : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        throw NullPointerException()
    }
}
