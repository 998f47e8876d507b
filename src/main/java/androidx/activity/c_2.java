package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.a0_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.t0;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class c_2 implements SavedStateProvider {
    public final int a;
    public final Object b;

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        // Case 0 saves from j_2, case 1 from a0_2, and any other value from the fragment manager.
        if (i == 0) {
            return j_2.b((j_2) this.b);
        }
        if (i != 1) {
            r0_2 manager = (r0_2) this.b;
            Bundle bundle = new Bundle();
            t0 state = manager.R();
            // When the manager has no state, an empty bundle is still returned.
            if (state != null) {
                bundle.putParcelable("android:support:fragments", state);
            }
            return bundle;
        }
        return a0_2.e((a0_2) this.b);
    }
}
