/*
 * Holds a spinner field's hint, error text and selected item index.
 */
package ru.dorretro.core.ui.view

data class SpinnerInput(
    val hint: String,
    val error: String,
    val selectedIndex: Int
) {

    // -1 means nothing is selected
    constructor(hint: String) : this(hint, "", -1)

    val hasError = error.isNotBlank()

}
