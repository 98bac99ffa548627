/*
 * Two no-argument callbacks: check-list item changed and back clicked.
 */
package ru.evlarex.dorretro.presentation.points

interface CheckListListener {

    fun onCheckListItemChanged()

    fun onBackClick()
}
