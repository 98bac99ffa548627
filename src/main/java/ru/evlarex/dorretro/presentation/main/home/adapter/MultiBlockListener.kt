package ru.evlarex.dorretro.presentation.main.home.adapter

/**
 * Marker type with no members; implementations add their own callbacks.
 */
interface MultiBlockListener
