package com.teldelor.move.app.model;

/**
 * Status of a resource that is provided to the UI.
 */
public enum Status {

    /**
     * There are only two states; no in-progress state exists.
     */
    SUCCESS, ERROR
}
