/*
 * Pairs a Status with optional data, an optional Error and a message for the UI, built through the
 * success and error factories.
 */
package com.teldelor.move.app.model;

import androidx.annotation.Nullable;

import static com.teldelor.move.app.model.Status.ERROR;
import static com.teldelor.move.app.model.Status.SUCCESS;

/**
 * A generic class that contains data and status about loading this data.
 */
public class Resource<T> {
    public final Status status;

    @Nullable
    public final String message;

    @Nullable
    public final T data;

    @Nullable
    public final Error error;

    public Resource(Status status, @Nullable T data, @Nullable Error error,
                    @Nullable String message) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.message = message;
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(SUCCESS, data, null, null);
    }

    /**
     * Wraps msg in an Error with code UNKNOWN, whose constructor also tries to parse msg as JSON.
     */
    public static <T> Resource<T> error(@Nullable T data, String msg) {
        return new Resource<>(ERROR, data, new Error(Error.UNKNOWN, msg), msg);
    }

    /**
     * error must not be null, because its message field is read to fill this Resource's message.
     */
    public static <T> Resource<T> error(@Nullable T data, Error error) {
        return new Resource<>(ERROR, data, error, error.message);
    }

    /**
     * Compares status, message and data only, so two resources that differ just in their Error are
     * equal; hashCode below uses the same three fields to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
