package app.dao;

import com.talvavan.rugbylib.db.ScoreRepository;

public final class ScoreCallback implements l8.e_2 {
    public final int kind;
    public final ScoreRepository repository;

    public ScoreCallback(ScoreRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    /**
     * kind 0 runs runGetAllScores, and any other value runs runInsertAll. The subscriber must be
     * an l8.l_2, or the cast throws ClassCastException.
     */
    @Override
    public final void b(Object subscriber) {
        switch (kind) {
            case 0:
                ScoreRepository.runGetAllScores(repository, (l8.l_2) subscriber);
                return;
            default:
                ScoreRepository.runInsertAll(repository, (l8.l_2) subscriber);
                return;
        }
    }
}
