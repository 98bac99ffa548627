package ru.evlarex.dorretro.managers
