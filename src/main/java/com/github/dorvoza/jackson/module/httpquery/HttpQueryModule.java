/*
 * Jackson module that adds an HttpQueryAnnotationIntrospector to the mapper's annotation lookup
 * when the mapper calls setupModule at registration.
 */
package com.github.dorvoza.jackson.module.httpquery;

import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.Module;

public class HttpQueryModule extends Module {

    @Override
    public String getModuleName() {
        return getClass().getSimpleName();
    }

    @Override
    public Version version() {
        return PackageVersion.VERSION;
    }

    @Override
    public void setupModule(SetupContext context) {
        // Appending keeps any introspector already configured as primary, so this one is consulted
        // second.
        context.appendAnnotationIntrospector(new HttpQueryAnnotationIntrospector());
    }

}
