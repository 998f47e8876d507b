// Stands in for the function type of Room's statement helpers (androidx.arch.core.util.Function).
package app.functions;

public interface Converter {
    Object convert(Object value);
}
