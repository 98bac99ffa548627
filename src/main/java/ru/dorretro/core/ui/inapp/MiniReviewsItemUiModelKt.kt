package ru.dorretro.core.ui.inapp
