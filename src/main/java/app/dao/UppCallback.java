package app.dao;

import com.talvavan.rugbylib.db.UppRepository;

public final class UppCallback implements l8.e_2 {
    public final int kind;
    public final UppRepository repository;

    public UppCallback(UppRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * kind 0 runs runGetAllUpps, and any other value runs runInsertAll. The subscriber must be an
     * l8.l_2, or the cast throws ClassCastException.
     */
    @Override
    public final void b(Object subscriber) {
        switch (kind) {
            case 0:
                UppRepository.runGetAllUpps(repository, (l8.l_2) subscriber);
                return;
            default:
                UppRepository.runInsertAll(repository, (l8.l_2) subscriber);
                return;
        }
    }
}
