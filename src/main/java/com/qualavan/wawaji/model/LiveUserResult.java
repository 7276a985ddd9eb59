/*
 * Response carrying a list of users on top of HttpResult's code and error.
 */
package com.qualavan.wawaji.model;

import java.util.List;

public class LiveUserResult extends HttpResult {

    public List<User> users;

    public LiveUserResult() {
        super();
    }
}
