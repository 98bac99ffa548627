package ru.dorretro.feature.settings.koin.modules
