package ru.evlarex.dorretro.presentation.telemed.time
