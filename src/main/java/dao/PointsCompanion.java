package dao;

/** The companion of PointsRepository. */
public final class PointsCompanion {
}
