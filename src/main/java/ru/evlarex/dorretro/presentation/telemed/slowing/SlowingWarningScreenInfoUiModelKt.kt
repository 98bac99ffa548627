package ru.evlarex.dorretro.presentation.telemed.slowing
