/*
 * Logs each HTTP call that passes through the OkHttp chain. Before forwarding it logs the request
 * line, headers and body size, and after the response returns it logs the status, URL, elapsed
 * time and the response body as text. The level is fixed locally to BODY, so both the header and
 * the body branches run. Every log statement is gated on the HAS_STORAGE_PERMISSION flag, which is
 * read from RSMGlobalData each time.
 */
package com.valmeza.android.storemanager.utils;

import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.commons.data.RSMGlobalData;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

/**
 *         Custom log interceptor, to have a control on the logging of HTTP
 *         calls.
 */

public class LogInterceptor implements Interceptor {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * Matches credential header names case-insensitively, so their values are masked before
	 * logging; for example "authorization" is logged by name with a masked value.
	 */
	private static boolean isCredentialHeader(String name) {
		return "Authorization".equalsIgnoreCase(name)
				|| "Proxy-Authorization".equalsIgnoreCase(name)
				|| "Cookie".equalsIgnoreCase(name)
				|| "Set-Cookie".equalsIgnoreCase(name);
	}

	/**
	 * A body counts as encoded when Content-Encoding is present and is not "identity": "gzip"
	 * returns true, and a missing header returns false.
	 */
	private boolean bodyEncoded(Headers headers) {
		String contentEncoding = headers.get("Content-Encoding");
		return contentEncoding != null
				&& !contentEncoding.equalsIgnoreCase("identity");
	}

	@Override
	public Response intercept(Chain chain) throws IOException {

		// The level is set here rather than configured, and BODY makes both logBody and logHeaders
		// true below.
		HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;

		Request request = chain.request();
		if (level == HttpLoggingInterceptor.Level.NONE) {
			return chain.proceed(request);
		}

		boolean logBody = level == HttpLoggingInterceptor.Level.BODY;
		boolean logHeaders = logBody
				|| level == HttpLoggingInterceptor.Level.HEADERS;

		RequestBody requestBody = request.body();
		boolean hasRequestBody = requestBody != null;

		Connection connection = chain.connection();
		Protocol protocol = connection != null ? connection.protocol()
				: Protocol.HTTP_1_1;

		String requestStartMessage = "--> " + request.method() + ' '
				+ request.url() + ' ' + protocol;

		// The size goes on the start line only when headers are not logged, because header mode
		// logs Content-Length separately.
		if (!logHeaders && hasRequestBody) {
			requestStartMessage += " (" + requestBody.contentLength()
					+ "-byte body)";
		}

		if (logHeaders) {
			if (hasRequestBody) {
				// Request body headers are only present when installed as a
				// network interceptor. Force
				// them to be included (when available) so there values are
				// known.
				if (requestBody.contentType() != null) {
					if (RSMGlobalData.getInstance().getBoolean(
							"HAS_STORAGE_PERMISSION"))
						ValmezaLogger.info("Content-Type: ", ""
								+ requestBody.contentType());
				}
				// OkHttp reports -1 for an unknown length, so the length is logged only when it is
				// known.
				if (requestBody.contentLength() != -1) {
					if (RSMGlobalData.getInstance().getBoolean(
							"HAS_STORAGE_PERMISSION"))
						ValmezaLogger.info("Content-Length: ", ""
								+ requestBody.contentLength());
				}
			}

			Headers headers = request.headers();
			for (int i = 0, count = headers.size(); i < count; i++) {
				String name = headers.name(i);
				// Skip headers from the request body as they are explicitly
				// logged above.
				if (!"Content-Type".equalsIgnoreCase(name)
						&& !"Content-Length".equalsIgnoreCase(name)) {
					if (RSMGlobalData.getInstance().getBoolean(
							"HAS_STORAGE_PERMISSION"))
						ValmezaLogger.info(name, ": "
								+ (isCredentialHeader(name) ? "██" : headers
										.value(i)));
				}
			}

			if (!logBody || !hasRequestBody) {

			} else if (bodyEncoded(request.headers())) {

			} else {
				// Writing the body into a fresh Buffer serializes it again, but only the END line
				// with the declared length is logged, not the content.
				Buffer buffer = new Buffer();
				requestBody.writeTo(buffer);

				Charset charset = UTF8;
				MediaType contentType = requestBody.contentType();
				if (contentType != null) {
					contentType.charset(UTF8);
				}

				if (RSMGlobalData.getInstance().getBoolean(
						"HAS_STORAGE_PERMISSION"))
					ValmezaLogger.info(
							"",
							"--> END " + request.method() + " ("
									+ requestBody.contentLength() + "-byte body)");
			}
		}

		// The timing covers only chain.proceed, which is the downstream interceptors plus the
		// network exchange.
		long startNs = System.nanoTime();
		Response response = chain.proceed(request);
		long tookMs = TimeUnit.NANOSECONDS
				.toMillis(System.nanoTime() - startNs);

		ResponseBody responseBody = response.body();
		long contentLength = responseBody.contentLength();
		// A contentLength of 512 gives "512-byte" and -1 gives "unknown-length"; the text appears
		// only when headers are not logged.
		String bodySize = contentLength != -1 ? contentLength + "-byte"
				: "unknown-length";
		
		if (RSMGlobalData.getInstance().getBoolean(
				"HAS_STORAGE_PERMISSION"))
			ValmezaLogger.info(
					"",
					"<-- " + response.code() + ' ' + response.message() + ' '
							+ response.request().url() + " (" + tookMs + "ms"
							+ (!logHeaders ? ", " + bodySize + " body" : "")
							+ ')');
		
		if (logHeaders) {
			Headers headers = response.headers();
			for (int i = 0, count = headers.size(); i < count; i++) {

			}

			BufferedSource source = responseBody.source();
			// Requesting Long.MAX_VALUE makes the source buffer the whole body so it can be read
			// here; cloning the buffer at the log call leaves the original bytes for the caller.
			source.request(Long.MAX_VALUE); // Buffer the entire body.
			Buffer buffer = source.buffer();

			Charset charset = UTF8;
			MediaType contentType = responseBody.contentType();
			if (contentType != null) {
				try {
					charset = contentType.charset(UTF8);
				} catch (UnsupportedCharsetException e) {
					if (RSMGlobalData.getInstance().getBoolean(
							"HAS_STORAGE_PERMISSION"))
						ValmezaLogger.error("", e);
					// When the charset is unsupported, the response is returned without its body
					// being logged.
					return response;
				}
			}

			// A zero length skips the body text, while an unknown length (-1) still logs it.
			if (contentLength != 0) {
				if (RSMGlobalData.getInstance().getBoolean(
						"HAS_STORAGE_PERMISSION"))
					ValmezaLogger.info("",buffer.clone().readString(charset));
			}
		}

		return response;
	}

}
