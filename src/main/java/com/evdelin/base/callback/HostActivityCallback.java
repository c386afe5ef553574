/*
 * One entry point, an index plus a text payload, for pages to reach their host.
 */
package com.evdelin.base.callback;

/**
 * Implemented by a host activity whose pages ask it to open or replace pages.
 */
public interface HostActivityCallback {
    void onPageUpdate(int index, String data);
}
