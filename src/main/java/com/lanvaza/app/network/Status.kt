package com.lanvaza.app.network

/**
 * Enum for status messages during various op statuses.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    /**
     * requestData never posts this; it posts only loading, success or error.
     */
    IDLE
}
