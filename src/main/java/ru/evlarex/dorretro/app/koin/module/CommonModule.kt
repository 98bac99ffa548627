package ru.evlarex.dorretro.app.koin.module
