// Stand-in for the device's HttpURLConnection, which on a device is OkHttp's and on the JVM host
// the JDK's: requests go out through OkHttp, and a GET sends no body whatever streaming mode was
// asked for, as on a device (the JDK's refuses to read such a GET). The host installs it for http
// and https at process start, as a device's system has it.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class DeviceHttpURLConnection extends HttpURLConnection {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private Response response;

    DeviceHttpURLConnection(URL url) {
        super(url);
    }

    /**
     * The stream handlers of a device for http and https; other protocols keep the host's.
     */
    public static URLStreamHandlerFactory factory() {
        return protocol -> "http".equals(protocol) || "https".equals(protocol) ? new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new DeviceHttpURLConnection(url);
            }
        } : null;
    }

    @Override
    public void connect() throws IOException {
        if (response == null) {
            Request.Builder request = new Request.Builder().url(url).method(method, null);
            for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
                for (String value : header.getValue()) {
                    request.addHeader(header.getKey(), value);
                }
            }
            response = CLIENT.newBuilder().connectTimeout(getConnectTimeout(), TimeUnit.MILLISECONDS).build()
                    .newCall(request.build()).execute();
            connected = true;
        }
    }

    @Override
    public int getResponseCode() throws IOException {
        connect();
        return response.code();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        connect();
        return response.body().byteStream();
    }

    /**
     * Connects first, as a URL connection does; null when the request fails.
     */
    @Override
    public String getHeaderField(String name) {
        try {
            connect();
        } catch (IOException e) {
            return null;
        }
        return response.header(name);
    }

    @Override
    public void disconnect() {
        if (response != null) {
            response.close();
        }
    }

    @Override
    public boolean usingProxy() {
        return false;
    }
}
