/*
 * Implementation of the member-less ActivityResultRegistrar marker; it adds no behaviour of its
 * own.
 */
package ru.dorretro.core.ui.decompose

class DefaultActivityResultRegistrar : ActivityResultRegistrar
