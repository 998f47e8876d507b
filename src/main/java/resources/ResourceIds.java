/*
 * Holds one static array of three integer ids in an abstract class.
 */
package resources;

public abstract class ResourceIds
{
    public static final int[] resourceIds = new int[]
            {
                    2130968712, 2130968837, 2130969476
            };
}
