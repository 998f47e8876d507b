/*
 * Keeps no state of its own beyond the Application that AndroidViewModel holds for getApplication.
 */
package viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Gives its fragment the application, from which the fragment builds its points repository.
 */
public final class PointsViewModel extends AndroidViewModel {

    public PointsViewModel(Application application) {
        super(application);
    }
}
