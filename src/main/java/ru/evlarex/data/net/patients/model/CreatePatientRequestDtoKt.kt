package ru.evlarex.data.net.patients.model
