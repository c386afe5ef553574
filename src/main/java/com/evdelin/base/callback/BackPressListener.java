/*
 * Lets a host activity take over the back key through one method.
 */
package com.evdelin.base.callback;

/**
 * Implemented by a host activity that handles the back key itself.
 */
public interface BackPressListener {
    void handleBackPress();
}
