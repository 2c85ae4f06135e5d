/*
 * Callback the subscription dialog fires when its first step ends the flow.
 */
package com.quavera.presentation.dialog;

public interface OnSubscribedDone {
    void onClickDone();
}
