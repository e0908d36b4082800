/*
 * Prints a fixed version name string to standard output when run as a program.
 */
package air.com.fxcm.TSmobileTabletA;

public class GetVersionCode
{
    public static void main (String[] args)
    {
        String versionName = "1.10.11";
        System.out.println (versionName);
    }
}
