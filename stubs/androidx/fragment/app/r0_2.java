package androidx.fragment.app;

/**
 * Stands in for the FragmentManager member R8 left under this name for the saved-state lambda in
 * androidx.activity.c_2 (package-private in the fragment library): R saves the manager's state.
 */
public abstract class r0_2 {

    /** The manager's saved state; none while it holds no fragments. */
    public t0 R() {
        return null;
    }
}
