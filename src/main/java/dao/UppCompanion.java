package dao;

/** The companion of UppRepository. */
public final class UppCompanion {
}
