package ru.evlarex.data.net.search.model
