/*
 * Callback receiving whether a reply arrived and the mapped response value.
 */
package com.quavera.model.remote.subscribe;

public interface OnServerCommunicationFinished<T> {
    void onFinish(boolean connected, T response);

}
