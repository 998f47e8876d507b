package app.ui.attrs;

/**
 * Each array is in ascending order. Inserting or removing a value shifts the index of every later
 * entry. Each is the attribute list of the styleable it is named after.
 */
public abstract class AttrIds {
  public static final int[] colorStateListItem = {
          16843173, 16843551, 16844359, 2130968627, 2130969161
  };
  public static final int[] fontFamily = {
          2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061
  };
  public static final int[] fontFamilyFont = {
          16844082, 16844083, 16844095, 16844143, 16844144, 2130969053, 2130969062,
          2130969063, 2130969064, 2130969744
  };
  public static final int[] gradientColor = {
          16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
          16843275, 16844048, 16844049, 16844050, 16844051
  };
  public static final int[] gradientColorItem = {16843173, 16844052};
}
