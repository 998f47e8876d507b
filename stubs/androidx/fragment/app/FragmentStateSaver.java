package androidx.fragment.app;

/**
 * Stands in for FragmentManager's saveAllState, which the saved-state lambda in
 * androidx.activity.ActivityStateProvider calls (package-private in the fragment library).
 */
public abstract class FragmentStateSaver {

    /** The manager's saved state; none while it holds no fragments. */
    public FragmentManagerSavedState saveAllState() {
        // Always null, even with fragments held, unlike the fragment library, which saves their
        // state.
        return null;
    }
}
