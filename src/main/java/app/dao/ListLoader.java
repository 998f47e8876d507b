package app.dao;

/** The DAO of the Score table (RugbyDao kind 1). */
public interface ListLoader {
}
