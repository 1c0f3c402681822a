package com.teldelor.move.app;

/**
 * Implemented by screens that react to the back button; the boolean result is handed back to
 * whoever dispatched the press.
 */
public interface OnBackListener {

    // when button press back
    public boolean onBackPressed();

}
