package ru.evlarex.dorretro.app.koin.presentation.module
