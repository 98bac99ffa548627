package org.koin.androidx.compose.navigation
