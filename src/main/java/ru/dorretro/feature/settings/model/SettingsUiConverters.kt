package ru.dorretro.feature.settings.model
