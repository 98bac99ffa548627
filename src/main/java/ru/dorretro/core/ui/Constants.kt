package ru.dorretro.core.ui
