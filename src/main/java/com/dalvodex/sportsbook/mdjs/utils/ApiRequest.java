/*
 * Sends a POST request with a string body on a background thread and reports each stage through a
 * Callbacks listener. The URL is given to the constructor, and headers, body and callbacks are set
 * by chained calls that must come before make(). make() starts a fresh AsyncTask on the shared
 * thread pool. The task writes the body in 1024-byte chunks, reporting percent progress after each
 * one, and then reads the whole reply as text. Success requires HTTP 200; any other status, an I/O
 * failure, or a missing URL or body is reported as an Error.
 */
package com.dalvodex.sportsbook.mdjs.utils;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

public class ApiRequest {

    /**
     * Used for both the connect and read timeouts, in seconds. It is multiplied by 1000 because
     * HttpURLConnection takes milliseconds.
     */
    private static final int DEFAULT_TIMEOUT_SECS = 15;
    /**
     * Size in bytes of each body chunk written before a progress update.
     */
    private static final int DEFAULT_DATA_CHUNK_BS = 1024;

    private String requestBody;

    private String connectionUrl;

    private Map<String, String> requestHeaders;

    private Callbacks taskCallbacks;

    /**
     * Following AsyncTask's threading, onPrepare runs on the main thread before the request and
     * onStart runs on the worker thread. onProgress, onFinish and onError run back on the main
     * thread.
     */
    public interface Callbacks {

        void onPrepare();

        void onStart();

        void onFinish(String response);

        void onError(Error error);

        /**
         * The value is the percentage of body chunks written so far; for example, three chunks
         * report 33, 66 and 100.
         */
        void onProgress(int progress);

    }

    public ApiRequest(String connectionUrl) {
        this.connectionUrl = connectionUrl;
    }

    public ApiRequest headers(Map<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
        return this;
    }

    public ApiRequest body(String body) {
        this.requestBody = body;
        return this;
    }

    public ApiRequest callbacks(Callbacks callbacks) {
        this.taskCallbacks = callbacks;
        return this;
    }

    /**
     * Each call runs a new task, so calling this twice sends the request twice. The task reads the
     * fields when it runs, so no settings should change after this call.
     */
    public ApiRequest make() {
        getTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null);
        return this;
    }

    private HttpURLConnection getConnection(String apiUrl) throws IOException {
        return getConnection(apiUrl, null);
    }

    private HttpURLConnection getConnection(String apiUrl, Map<String, String> apiHeaders) throws IOException {
        URL url = new URL(apiUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        // The method is always POST, and output is enabled below so the body can be written.
        connection.setRequestMethod("POST");

        // A null or empty header map adds no headers.
        if (apiHeaders != null && apiHeaders.size() > 0) {
            for (Map.Entry<String, String> header : apiHeaders.entrySet()) {
                String key = header.getKey();
                String val = header.getValue();

                connection.setRequestProperty(key, val);
            }
        }

        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setConnectTimeout(DEFAULT_TIMEOUT_SECS * 1000);
        connection.setReadTimeout(DEFAULT_TIMEOUT_SECS * 1000);

        return connection;
    }

    private byte[][] getDataChunks(String bodyData) {
        return getDataChunks(bodyData.getBytes());
    }

    /**
     * Splits the body into ceil(length / 1024) pieces. For example, 2500 bytes gives 3 parts: the
     * loop copies 0-1024 and 1024-2048, then stops because 2048 + 1024 exceeds 2500, and the tail
     * copies 2048-2500. A 2048-byte body fills exactly 2 parts with no tail, and an empty body
     * yields a zero-length array.
     */
    private byte[][] getDataChunks(byte[] bodyData) {
        int chunkSize = DEFAULT_DATA_CHUNK_BS;
        int length = bodyData.length;
        // Ceiling division in integers, so a partial last chunk still gets a slot.
        int parts = (length + chunkSize - 1) / chunkSize;

        byte[][] dataChunks = new byte[parts][];

        int index = 0;
        int chunkIndex = 0;
        int chunkStart = 0;
        while (chunkStart + chunkSize <= length) {
            index += chunkSize;
            dataChunks[chunkIndex++] = Arrays.copyOfRange(bodyData, chunkStart, index);
            chunkStart += chunkSize;
        }
        // Only a partial last chunk can be left over; index equals length when the body divides
        // evenly.
        if (index < length) {
            dataChunks[chunkIndex] = Arrays.copyOfRange(bodyData, index, length);
        }

        return dataChunks;
    }

    private AsyncTask<Void, Integer, Boolean> getTask() {
        return new AsyncTask<Void, Integer, Boolean>() {

            // Set by doInBackground and read by onPostExecute, which AsyncTask runs only after the
            // background work completes.
            private String response = null;

            private Error error = null;

            @Override
            protected void onPreExecute() {
                if (taskCallbacks != null) {
                    taskCallbacks.onPrepare();
                }
            }

            @Override
            protected Boolean doInBackground(Void... values) {
                if (taskCallbacks != null) {
                    taskCallbacks.onStart();
                }

                // These checks record an error before any connection is opened, and onPostExecute
                // passes that error to onError.
                if (connectionUrl == null) {
                    error = Error.fromException(new NullPointerException("Empty connection url"));
                    return false;
                }

                if (requestBody == null) {
                    error = Error.fromException(new NullPointerException("Empty request body"));
                    return false;
                }

                HttpURLConnection connection = null;
                DataOutputStream outputWriter = null;
                BufferedReader inputReader = null;
                Boolean returnValue = false;

                try {
                    byte[] data = requestBody.getBytes();
                    byte[][] dataChunks = getDataChunks(data);
                    connection = getConnection(connectionUrl, requestHeaders);

                    // Declares the encoded byte count rather than the string length, so that
                    // multi-byte characters are counted.
                    connection.setRequestProperty("Content-Length", String.valueOf(data.length));
                    connection.connect();

                    int length = dataChunks.length;
                    int chunkId = 0;

                    outputWriter = new DataOutputStream(connection.getOutputStream());
                    for (byte[] chunk : dataChunks) {
                        outputWriter.write(chunk);
                        chunkId++;
                        // Publishes the total chunk count and the number of chunks written, which
                        // onProgressUpdate turns into a percent. An empty body publishes no
                        // progress at all.
                        publishProgress(length, chunkId);
                    }
                    outputWriter.flush();
                    outputWriter.close();

                    // Only 200 counts as success; for example, 201 or 204 takes the error path.
                    boolean isOk = connection.getResponseCode() == HttpURLConnection.HTTP_OK;

                    if (isOk) {
                        inputReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                    }
                    else if (connection.getErrorStream() != null) {
                        inputReader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                    }

                    StringBuilder sb = new StringBuilder();
                    String line;

                    while (inputReader != null && (line = inputReader.readLine()) != null) {
                        // readLine strips line endings, so each line gets a newline back and a
                        // non-empty reply ends with one.
                        sb.append(line + "\n");
                    }

                    response = sb.toString();

                    if (!isOk) {
                        // For a failing status, the reply body becomes the error message.
                        error = Error.fromMessage(response);
                    }

                    returnValue = isOk;

                } catch (IOException ex) {
                    // Covers connection, write and read failures; returnValue stays false, so the
                    // result is reported as an error.
                    error = Error.fromException(ex);
                } finally {
                    // Cleanup runs on every path, and close failures are ignored so they cannot
                    // replace the recorded result.
                    if (inputReader != null) {
                        try {
                            inputReader.close();
                        } catch (IOException e) {
                            // ignored
                        }
                    }

                    if (outputWriter != null) {
                        try {
                            outputWriter.close();
                        } catch (IOException e) {
                            // ignored
                        }
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }

                return returnValue;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                // Skips the update when fewer than two values arrive.
                if (taskCallbacks != null && values.length > 1) {
                    Integer chunksSize = values[0];
                    Integer chunkId = values[1];

                    // Integer percent; for example, chunk 2 of 3 gives 200 / 3 = 66.
                    int progress = chunkId * 100 / chunksSize;
                    taskCallbacks.onProgress(progress);
                }
            }

            @Override
            protected void onPostExecute(Boolean isOk) {
                if (taskCallbacks != null) {
                    if (isOk) {
                        if (response != null) {
                            taskCallbacks.onFinish(response);
                        }
                        else {
                            taskCallbacks.onError(Error.fromCode(Error.EMPTY_RESPONSE_ERROR));
                        }
                    }
                    else {
                        // A failure with no recorded error is reported as UNKNOWN_ERROR.
                        taskCallbacks.onError(error == null ? Error.unknown() : error);
                    }
                }
            }
        };
    }

    /**
     * Each factory method fills exactly one of code, message or exception and leaves the other two
     * null.
     */
    public static class Error {

        public static final int UNKNOWN_ERROR = -1;
        public static final int EMPTY_RESPONSE_ERROR = 1;

        private Integer code;
        private String message;
        private Exception exception;

        public static Error unknown() {
            return new Error(UNKNOWN_ERROR, null, null);
        }

        public static Error fromCode(Integer code) {
            return new Error(code, null, null);
        }

        public static Error fromException(Exception exception) {
            return new Error(null, null, exception);
        }

        public static Error fromMessage(String message) {
            return new Error(null, message, null);
        }

        public Error(Integer code, String message, Exception exception) {
            this.code = code;
            this.message = message;
            this.exception = exception;
        }

        /**
         * Chooses by precedence: the exception text first, then the message, then a text for the
         * code, and otherwise "Unknown".
         */
        public String description() {
            if (exception != null) {
                return exception.getLocalizedMessage();
            }
            else if (message != null) {
                return message;
            }
            else if (code != null) {
                switch (code) {
                    case UNKNOWN_ERROR:
                        return "Unknown";

                    case EMPTY_RESPONSE_ERROR:
                        return "Empty response";

                    default:
                        return "ErrorCode: " + code;
                }
            }
            else {
                return "Unknown";
            }
        }
    }
}
