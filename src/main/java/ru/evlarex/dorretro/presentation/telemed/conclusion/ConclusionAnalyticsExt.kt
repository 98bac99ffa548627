package ru.evlarex.dorretro.presentation.telemed.conclusion
