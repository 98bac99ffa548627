package ru.evlarex.data.net.map.model
