/*
 * Reports the result of CurrencyUtils.fetchConfig to its caller.
 */
package com.evdelin.currency;

/**
 * Answered on the main thread once a config fetch has stored its values, or has failed.
 */
public interface ConfigCallback {
    void onSuccess();

    void onFailure(String error);
}
