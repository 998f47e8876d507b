/*
 * Holds no state of its own beyond the Application that AndroidViewModel keeps for getApplication.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Gives its fragment the application, from which the fragment builds its points repository.
 */
public final class PlayerPointsViewModel extends AndroidViewModel {

    public PlayerPointsViewModel(Application application) {
        super(application);
    }
}
