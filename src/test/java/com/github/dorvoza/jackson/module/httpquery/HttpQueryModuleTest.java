/*
 * Checks the query strings produced by a mapper with HttpQueryModule registered. One bean type
 * uses the default options. The other turns off the question mark and encoding and uses a custom
 * unencoded delimiter.
 */
package com.github.dorvoza.jackson.module.httpquery;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQuery;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQueryDelimited;
import com.github.dorvoza.jackson.module.httpquery.annotations.HttpQueryNoValue;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class HttpQueryModuleTest {

    private final ObjectMapper mapper = new ObjectMapper().registerModule(new HttpQueryModule());

    @HttpQuery
    public static class Search {
        @JsonProperty("the text")
        public String text = "a & b";
        public String none;
        public List<Integer> ids = List.of(1, 2);
        public List<Integer> empty = List.of();
        @HttpQueryDelimited
        public List<String> tags = List.of("x", "y");
        @HttpQueryNoValue
        public boolean exact = true;
        @HttpQueryNoValue
        public boolean fuzzy;
    }

    @HttpQuery(includeQuestionMark = false, encodeNames = false, encodeValues = false)
    public static class Plain {
        @JsonProperty("the text")
        public String text = "a b";
        @HttpQueryDelimited(delimiter = "|", encodeDelimiter = false)
        public List<String> tags = List.of("c d", "e");
    }

    @Test
    public void writesQuery() throws Exception {
        // none, empty and fuzzy are absent; the default delimiter comes out encoded as %2C, and
        // the renamed property is listed last.
        assertEquals("\"?ids=1&ids=2&tags=x%2Cy&exact&the+text=a+%26+b\"", mapper.writeValueAsString(new Search()));
    }

    @Test
    public void followsOptions() {
        // convertValue to String yields the raw text without JSON quotes, and spaces and "|" stay
        // unencoded.
        assertEquals("tags=c+d|e&the text=a b", mapper.convertValue(new Plain(), String.class));
    }

}
