package ru.dorretro.core.ui.decompose
