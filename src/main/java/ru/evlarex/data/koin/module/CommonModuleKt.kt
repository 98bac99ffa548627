package ru.evlarex.data.koin.module
