package ru.evlarex.dorretro.presentation.main
