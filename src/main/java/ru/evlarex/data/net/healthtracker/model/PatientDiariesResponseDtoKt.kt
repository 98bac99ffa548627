package ru.evlarex.data.net.healthtracker.model
