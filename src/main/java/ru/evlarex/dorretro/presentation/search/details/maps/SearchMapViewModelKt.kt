package ru.evlarex.dorretro.presentation.search.details.maps
