package ru.evlarex.data.net.profiles.model
