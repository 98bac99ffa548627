package ru.dorretro.core.ui.extensions
