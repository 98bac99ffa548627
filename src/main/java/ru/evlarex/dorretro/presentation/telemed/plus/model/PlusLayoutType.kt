/*
 * Two layout modes for the Plus screen: Backdrop or Default.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.model

enum class PlusLayoutType {
	Backdrop,
	Default,
}
