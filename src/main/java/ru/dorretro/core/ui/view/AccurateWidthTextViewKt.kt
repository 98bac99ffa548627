package ru.dorretro.core.ui.view
