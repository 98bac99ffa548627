/*
 * Intent extra keys for the documents launch input and returned result.
 */
package ru.evlarex.dorretro.presentation.doc

public object DocumentsConstants {
    public const val KEY_INPUT: String = "key_input"
    public const val KEY_MY_DOCUMENTS_RESULT: String = "key_my_documents_result"
}
