/*
 * An empty class with no members, fields or behaviour of its own.
 */
package ru.dorretro.core.ui.compose.component

@Suppress("ClassName", "FunctionName")
class CaptchaSingletons
