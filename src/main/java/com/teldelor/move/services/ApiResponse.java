package com.teldelor.move.services;

import androidx.annotation.Nullable;

import java.io.IOException;

import retrofit2.Response;

/**
 * The outcome of one call: the HTTP code, and for a failure the raw error body and a message
 * (the error body, else the HTTP status message, else the throwable's message).
 *
 * @param <T> the response body type
 */
public class ApiResponse<T> {
    public final int code;

    @Nullable
    public final String body;

    @Nullable
    public final String message;

    /**
     * A call that failed without a response (network, parsing) gets code 500.
     */
    public ApiResponse(Throwable error) {
        code = 500;
        body = null;
        message = error.getMessage();
    }

    /**
     * Reads the error body, which can then not be read again from the response.
     */
    public ApiResponse(Response<T> response) {
        code = response.code();
        String text = null;
        if (!response.isSuccessful() && response.errorBody() != null) {
            try {
                text = response.errorBody().string();
            } catch (IOException ignored) {
            }
        }
        body = text;
        message = text == null || text.trim().isEmpty() ? response.message() : text;
    }
}
