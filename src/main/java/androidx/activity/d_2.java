package androidx.activity;

import android.content.Context;

import androidx.fragment.app.a0_2;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class d_2 implements OnContextAvailableListener {
    public final int a;
    public final j_2 b;

    public d_2(a0_2 activity, int i) {
        this.a = i;
        this.b = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int i = this.a;
        // A value of 0 calls into j_2; any other value treats b as a0_2, which the constructor's
        // type guarantees.
        if (i == 0) {
            j_2.a(this.b);
            return;
        }
        a0_2.d((a0_2) this.b);
    }
}
