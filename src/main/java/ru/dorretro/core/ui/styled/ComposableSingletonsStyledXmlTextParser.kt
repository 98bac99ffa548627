/*
 * Declares an empty class that holds no fields, methods or state.
 */
package ru.dorretro.core.ui.styled

class ComposableSingletonsStyledXmlTextParser
