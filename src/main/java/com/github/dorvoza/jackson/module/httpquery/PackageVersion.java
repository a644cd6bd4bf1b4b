/*
 * Holds the module's version, parsed once when the class loads and returned by the module's
 * version().
 */
package com.github.dorvoza.jackson.module.httpquery;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.core.Versioned;
import com.fasterxml.jackson.core.util.VersionUtil;

public final class PackageVersion implements Versioned {

    /**
     * parseVersion splits the string into major, minor and patch numbers and attaches the group
     * and artifact ids.
     */
    public final static Version VERSION = VersionUtil.parseVersion(
            "1.0.4", "com.github.dorvoza", "jackson.module.httpquery");

    @Override
    public Version version() {
        return VERSION;
    }

}
