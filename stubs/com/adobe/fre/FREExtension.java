// Stand-in for the Adobe AIR runtime's extension API, which lives native in the runtime and can't be
// had here: the entry point that the runtime loads from an extension.
package com.adobe.fre;

public interface FREExtension
{
    FREContext createContext(String extId);

    void initialize();

    void dispose();
}
