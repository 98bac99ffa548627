package ru.evlarex.data.net.banners.model
