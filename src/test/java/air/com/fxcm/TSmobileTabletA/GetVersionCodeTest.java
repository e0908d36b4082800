/*
 * Captures what GetVersionCode.main prints and checks that, once surrounding whitespace is
 * trimmed, it is exactly the version name.
 */
package air.com.fxcm.TSmobileTabletA;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class GetVersionCodeTest
{
    @Test
    public void mainPrintsTheVersionName()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream standardOut = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            GetVersionCode.main(new String[0]);
        }
        finally
        {
            // Put back even when main throws, so later tests still print to the console.
            System.setOut(standardOut);
        }
        assertEquals("1.10.11", out.toString().trim());
    }
}
