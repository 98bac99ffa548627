/*
 * Declares a file-private function value of type (Int) -> Any?.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

private val TelemedDoctorsItemType: (Int) -> Any? = { null!! }
