package app.dao;

/** The DAO of the UserPlayerPosition table (RugbyDao kind 2). */
public interface ListInserter {
}
