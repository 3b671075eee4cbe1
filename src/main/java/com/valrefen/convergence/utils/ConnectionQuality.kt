package com.valrefen.convergence.utils

/**
 * Simple enum for handling and displaying network quality.
 */
enum class ConnectionQuality {
    NONE,
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
