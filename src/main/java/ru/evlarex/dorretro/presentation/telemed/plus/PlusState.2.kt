package ru.evlarex.dorretro.presentation.telemed.plus
