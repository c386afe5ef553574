package org.litepal.crud.callback;

import java.util.List;

/** Stand-in for LitePal's callback of an async find: gets the records on the main thread. */
public interface FindMultiCallback<T> {
    void onFinish(List<T> records);
}
