/*
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
package ru.dorretro.core.ui.extensions

class TextViewExtensions
