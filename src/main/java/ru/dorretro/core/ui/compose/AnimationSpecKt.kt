package ru.dorretro.core.ui.compose
