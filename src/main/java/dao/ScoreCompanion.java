package dao;

/** The companion of ScoreRepository. */
public final class ScoreCompanion {
}
