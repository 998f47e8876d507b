package navigation;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

/**
 * Stands in for the menu and presenter of Material's NavigationBarMenuView (private there), which
 * its item click performs the item's action with.
 */
public final class NavigationMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenter menuPresenter;
}
