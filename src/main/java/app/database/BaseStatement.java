package app.database;

import app.sqlite.Statement;

/**
 * Has no members of its own; DispatchCallback.convert casts its target to this type.
 */
public abstract class BaseStatement implements Statement {
}
