/*
 * Holds a file-private lambda that ignores its argument and returns null.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

private val ConsultationProcessItemKey = { _: Any? -> null }
