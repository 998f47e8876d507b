// Stands in for the function type of Room's statement helpers (androidx.arch.core.util.Function, whose
// method is apply where the tree writes convert).
package app.functions;

public interface Converter {
    Object convert(Object value);
}
