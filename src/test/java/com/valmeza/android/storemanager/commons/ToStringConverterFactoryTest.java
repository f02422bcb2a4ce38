/*
 * Checks a Retrofit converter factory that handles only String bodies. A JSON response body comes
 * back as the same string, and a String request body is written as text/plain. For any other type
 * both factory methods give null, so Retrofit asks its next factory.
 */
package com.valmeza.android.storemanager.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToStringConverterFactoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void stringBodiesPassAsPlainTextAndOtherTypesGoToTheNextFactory() throws IOException {
        ToStringConverterFactory factory = new ToStringConverterFactory();
        Annotation[] none = new Annotation[0];

        String json = "{\"status\":\"OK\"}";
        // The factory hands back a wildcard-typed converter, so it is cast to the String form the
        // test passes in; this cast is what the unchecked suppression covers.
        assertEquals(json, ((retrofit2.Converter<ResponseBody, String>) factory.responseBodyConverter(String.class, none, null))
                .convert(ResponseBody.create(MediaType.parse("application/json"), json)));

        RequestBody body = ((retrofit2.Converter<String, RequestBody>) factory.requestBodyConverter(String.class, none, none, null))
                .convert("a=1&b=\u00e9");
        Buffer sent = new Buffer();
        body.writeTo(sent);
        // The é is non-ASCII, so matching it when the buffer is read back as UTF-8 shows the body
        // bytes are UTF-8 encoded.
        assertEquals("a=1&b=\u00e9", sent.readUtf8());
        assertEquals("text/plain", body.contentType().type() + "/" + body.contentType().subtype());

        assertNull(factory.responseBodyConverter(Map.class, none, null));
        assertNull(factory.requestBodyConverter(Map.class, none, none, null));
    }
}
