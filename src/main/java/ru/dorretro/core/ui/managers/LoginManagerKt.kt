package ru.dorretro.core.ui.managers
