/*
 * Declares a file-private function value of type (Int) -> Any?.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

private val ConsultationProcessItemType: (Int) -> Any? = { null!! }
