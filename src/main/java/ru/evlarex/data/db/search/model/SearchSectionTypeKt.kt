package ru.evlarex.data.db.search.model
