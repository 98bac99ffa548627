package ru.evlarex.dorretro.presentation.landing.deviation
