/*
 * Turns a Java bean whose type carries @HttpQuery into an HTTP query string, written as a single
 * JSON string value. findSerializer returns a serializer only for annotated types. That serializer
 * walks the bean's Jackson properties, reads each value, and renders it as a "name=value" pair.
 * Collection values are either repeated under the same name or joined with a delimiter.
 * @HttpQueryNoValue members render as a bare name.
 */
package com.github.dorvoza.jackson.module.httpquery;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQuery;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQueryDelimited;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQueryNoValue;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;

import static java.nio.charset.StandardCharsets.UTF_8;

public class HttpQueryAnnotationIntrospector extends AnnotationIntrospector {

    @Override
    public Version version() {
        return PackageVersion.VERSION;
    }

    @Override
    public Object findSerializer(Annotated a) {
        // Returning null for types without @HttpQuery leaves serializer choice to Jackson's
        // defaults.
        HttpQuery query = _findAnnotation(a, HttpQuery.class);
        return query == null ? null : new JsonSerializer<Object>() {
            @Override
            public void serialize(Object bean, JsonGenerator gen, SerializerProvider provider) throws IOException {
                // Pairs are separated by "&"; the "?" prefix appears only when includeQuestionMark
                // is set, even if no pair follows.
                var pairs = new StringJoiner("&", query.includeQuestionMark() ? "?" : "", "");
                // Properties come from Jackson's bean description, so names reflect @JsonProperty
                // renames.
                for (var property : provider.getConfig().introspect(a.getType()).findProperties()) {
                    var member = property.getAccessor();
                    if (member == null) {
                        continue;
                    }
                    // Allows reading non-public fields or getters.
                    member.fixAccess(true);
                    Object value = member.getValue(bean);
                    // Null values produce no pair at all, not even a bare name.
                    if (value == null) {
                        continue;
                    }
                    var name = encode(property.getName(), query.encodeNames());
                    var delimited = member.getAnnotation(HttpQueryDelimited.class);
                    // A single value is wrapped as a one-element list so both kinds share the
                    // joining below.
                    var values = value instanceof Collection ? (Collection<?>) value : List.of(value);
                    // Without a delimiter the separator repeats the name: ids [1, 2] joins to
                    // "1&ids=2", and the "ids=" prefix at the add gives "ids=1&ids=2".
                    var joined = new StringJoiner(delimited == null ? "&" + name + "="
                            : encode(delimited.delimiter(), delimited.encodeDelimiter()));
                    values.forEach(v -> joined.add(encode(String.valueOf(v),
                            delimited == null ? query.encodeValues() : delimited.encodeValues())));
                    boolean noValue = member.hasAnnotation(HttpQueryNoValue.class);
                    // No-value members are dropped only when equal to Boolean false; other members
                    // are dropped when their collection is empty.
                    if (noValue ? !value.equals(false) : !values.isEmpty()) {
                        pairs.add(noValue ? name : name + "=" + joined);
                    }
                }
                gen.writeString(pairs.toString());
            }
        };
    }

    /**
     * Uses form encoding with UTF-8, so spaces become "+" and "&" becomes "%26".
     */
    private static String encode(String text, boolean encode) {
        return encode ? URLEncoder.encode(text, UTF_8) : text;
    }

}
