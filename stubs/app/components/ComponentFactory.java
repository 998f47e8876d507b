// Stands in for firebase-components' ComponentFactory.
package app.components;

import androidx.appcompat.widget.p4_2;

public interface ComponentFactory {
    Object create(p4_2 container);
}
