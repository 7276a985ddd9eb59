// Plain stand-in of the Hyphenate customer-service (helpdesk) SDK, not served by any registry: the answer to a
// sign-in, which the stand-in always lets succeed.
package com.hyphenate.helpdesk.callback;

public interface Callback {
    /**
     * The SDK's Callback also has onError and onProgress.
     */
    void onSuccess();
}
