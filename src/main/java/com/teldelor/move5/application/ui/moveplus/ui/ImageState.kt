/*
 * Four image states: loading, success, error, and error with contact-us.
 */
package com.teldelor.move5.application.ui.moveplus.ui

enum class ImageState {
    LOADING,
    SUCCESS,
    ERROR,
    ERROR_CONTACT_US
}
