package ru.dorretro.core.ui.utils
