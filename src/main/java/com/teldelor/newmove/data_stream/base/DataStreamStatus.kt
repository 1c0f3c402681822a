package com.teldelor.newmove.data_stream.base

/**
 * An enum class for the status of loading data like downloading/done
 */
enum class DataStreamStatus {
    /**
     * Set when a fetch starts. Only the latest request moves it to Done or Failed.
     */
    Downloading,
    Done,
    Failed
}
