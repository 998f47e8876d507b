package app.dao;

/** The DAO of the Point table (RugbyDao kind 0). */
public interface PointsDao {
}
