package ru.rustore.sdk.reactive.observable
