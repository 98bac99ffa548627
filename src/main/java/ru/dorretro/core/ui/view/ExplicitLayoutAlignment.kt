/*
 * Lists four horizontal alignment kinds, visible only inside this file.
 */
package ru.dorretro.core.ui.view

private enum class ExplicitLayoutAlignment {
    LEFT, CENTER, RIGHT, MIXED
}
