/*
 * Keeps the repository's LiveData so repeated calls share a single request.
 */
package app.home.data;

import androidx.lifecycle.LiveData;

import com.qualavan.wawaji.newmode.UserInfo;

/**
 * The main screen's data, loaded once and kept for its observers.
 */
public class HomeViewModel {
    private final HomeRepository repository;
    private LiveData<UserInfo> userInfo;

    public HomeViewModel(HomeRepository repository) {
        this.repository = repository;
    }

    public LiveData<UserInfo> getUserInfo() {
        // The first LiveData is kept even if its request failed, so every later call returns that
        // same object without a new request.
        if (userInfo == null) {
            userInfo = repository.getUserInfo();
        }
        return userInfo;
    }
}
