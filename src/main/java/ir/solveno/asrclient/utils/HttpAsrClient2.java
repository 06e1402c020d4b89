/*
 * Streams raw bytes to a URL in a single HTTP POST, then reads the whole reply as text. Calls must
 * come in order: connect opens the connection and its output stream, writeStringData may be called
 * any number of times, and getResponse reads the reply. getResponse then closes the reader and
 * disconnects, so one instance serves one request.
 */
package ir.solveno.asrclient.utils;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpAsrClient2 {

    private String url;
    private HttpURLConnection connection;
    private OutputStream outputStream;
    private HttpAsrClient2.MultipartResponseListener multipartResponseListener = null;

    public HttpAsrClient2(String url, HttpAsrClient2.MultipartResponseListener l) {
        this.url = url;
        this.multipartResponseListener = l;
    }

    public HttpAsrClient2(String url) {
        this(url, null);
    }

    public void connect() throws Exception {
        connection = (HttpURLConnection) (new URL(url).openConnection());
        connection.setRequestMethod("POST");
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        connection.setRequestProperty("Content-Type", "application/octet-stream");

        connection.connect();

        outputStream = connection.getOutputStream();
    }

    public void writeStringData(String data) throws Exception {
        // getBytes() encodes with the platform default charset, while the reply is decoded as
        // UTF-8.
        outputStream.write(data.getBytes());
    }

    public String getResponse() throws Exception {
        StringBuffer response = new StringBuffer();

        //Get Response
        InputStream inputStream = connection.getInputStream();
        DataInputStream inStream = new DataInputStream(inputStream);
        InputStreamReader inputStreamReader = new InputStreamReader(inStream, "UTF-8");
        BufferedReader reader = new BufferedReader(inputStreamReader);

        try {
            String line = "";
            // readLine strips line terminators and each line gets '\n' appended, so '\r\n' becomes
            // '\n' and a reply without a final newline gains one.
            while ((line = reader.readLine()) != null) {
                response.append(line + "\n");
            }
        } finally {
            reader.close();
            // Runs even if reading fails, so the connection cannot be reused for another request
            // afterwards.
            connection.disconnect();
        }

        return response.toString();
    }

    // Listener class to be exported and overriden
    public interface MultipartResponseListener {
        void onResponse(String response);
    }
}
