package e5;

/** The same SafeParcelReader names under the second name R8 gave them in androidx.activity.result.a_2. */
public class c1_2 extends reader.SafeParcelReader {
}
