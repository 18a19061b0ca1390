/*
 * Sends one HTTP request and returns its status code as an ApiResponse, together with the body
 * when the status is 200. With requestType 2 it posts the JSON object as the request body. With
 * any other value the connection keeps its default GET, and reading the status code opens it.
 * Exceptions are printed and swallowed: the caller gets null if the failure came before the
 * response object was made, or else a response with only its code set. The finally block
 * disconnects the connection whenever one was obtained.
 */
package com.ellara.statussms.network;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.simple.JSONObject;

public class HttpRequester {

    public ApiResponse sendRequest(String url, int requestType, JSONObject body) {
        BufferedReader in = null;
        HttpURLConnection httpConn = null;
        OutputStreamWriter writer;
        ApiResponse response = null;

        try {
            URL reqUrl = new URL(url);
            URLConnection conn = reqUrl.openConnection();
            // A non-HTTP scheme such as file: still returns a URLConnection, so the type is
            // checked before the cast and the mismatch is raised as an IOException.
            if (!(conn instanceof HttpURLConnection)) {
                throw new IOException("URL is not an Http URL");
            }
            httpConn = (HttpURLConnection) conn;
            if (requestType == 2) {
                // The 10-second connect timeout is set only on the POST path; other requests keep
                // the connection's default timeout.
                httpConn.setConnectTimeout(10*1000);
                httpConn.setRequestMethod("POST");
                httpConn.setDoOutput(true);
                httpConn.setRequestProperty("Content-Type", "application/json");

                // The writer is closed before connect so the whole body is flushed; a null body
                // throws here, and the catch below then makes the method return null.
                writer = new OutputStreamWriter(httpConn.getOutputStream());
                writer.write(body.toString());
                writer.close();

                httpConn.connect();
            }
            // The response is created only after the request has been sent, so any failure while
            // sending returns null rather than an empty response.
            response = new ApiResponse();
            // Get the response
            int statusCode = httpConn.getResponseCode();
            response.setCode(statusCode);
            if (statusCode == 200) {
                in = new BufferedReader(new InputStreamReader(
                        httpConn.getInputStream()));
                StringBuilder responseBody = new StringBuilder();
                String line;

                while ((line = in.readLine()) != null) {
                    // readLine strips line endings, so each line gets a newline back; a body that
                    // has no final newline still ends with one.
                    responseBody.append(line + "\n");
                }
                in.close();
                response.setBody(responseBody.toString());

                System.out.println(responseBody.toString());
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }

        return response;
    }
}
