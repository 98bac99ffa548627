package ru.dorretro.core.ui.model
