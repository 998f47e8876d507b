/*
 * Supplies the colour of the selection indicator and of each tab divider by position.
 */
package tabs;

/**
 * Picks the colours of the tab strip: the indicator under the selected tab and the divider after each tab.
 */
public interface TabColorizer {

    int getIndicatorColor(int position);

    int getDividerColor(int position);
}
